package unnamed;

/** Stand-in for Material's progress indicator drawable state (internal to the served material): its fraction, redrawn on update. */
public class ProgressDrawable {
    public float fraction;
    public int updates;

    public void update(boolean animate) {
        updates++;
    }

    /** The progress that AnimatorUpdateHandler kind 7 animates; each change is redrawn. */
    public float progress;

    public void invalidateSelf() {
        updates++;
    }
}
