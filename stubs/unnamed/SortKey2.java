package unnamed;

/** Stand-in for a library item that sorts by its order (a copy's internal, not served). */
public final class SortKey2 {
    public final int order;

    public SortKey2(int order) {
        this.order = order;
    }
}
