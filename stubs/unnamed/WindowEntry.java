package unnamed;

/** Stand-in for an item of Material's carousel KeylineState (package-private in the served library): its size. */
public class WindowEntry {
    public final float size;

    public WindowEntry(float size) {
        this.size = size;
    }
}
