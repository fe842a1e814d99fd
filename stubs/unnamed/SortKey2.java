package unnamed;

/** Stand-in for a library item that sorts by its order (a copy's internal, not served). */
public final class SortKey2 {
    public final int order;
    /** A diagonal of a list diff: its start in the old list (x), in the new list (y), and its length. */
    public int x;
    public int y;
    public int size;

    public SortKey2(int order) {
        this.order = order;
    }
}
