package unnamed;

/** Stand-in for a library item that sorts by rank (a copy's internal, not served). */
public final class SortableItem {
    public final int rank;

    public SortableItem(int rank) {
        this.rank = rank;
    }
}
