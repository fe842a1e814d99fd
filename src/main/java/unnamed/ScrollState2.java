package unnamed;

/**
 * Mutable holder with no invariants enforced. Fields default to 0 and 0f.
 */
public final class ScrollState2 {
    public int position;
    public float fraction;
}
