package unnamed;

/**
 * Stand-in for core's androidx.core.graphics.Insets as the WindowInsetsCompat builder copies
 * (InsetsConsumer, InsetsBuilderImpl30) use it: four immutable edge sizes, combine taking the
 * larger size of each edge, and e() giving the platform Insets.
 */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Each edge of the result is the larger of the two; a null side counts as no insets. */
    public static Insets combine(Insets a, Insets b) {
        if (a == null) a = NONE;
        if (b == null) b = NONE;
        return new Insets(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** The platform Insets of the same edges. */
    public android.graphics.Insets e() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
