package unnamed;

/**
 * Mutable holder with no invariants enforced. Fields default to 0 and 0f.
 */
public final class ScrollState2 {
    public int position;
    public float fraction;
    /** The offset in pixels, by which SortComparator case 19 orders. */
    public int offset;
}
