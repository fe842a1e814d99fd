package unnamed;

/**
 * Stand-in for media3's Timeline as the first commit's copies name it (empty).
 */
public class w73 {
    public boolean p() {
        return true;
    }

    public t73 g(Object periodUid, t73 period) {
        return period;
    }
}
