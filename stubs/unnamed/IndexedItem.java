package unnamed;

/** Stand-in for a library item that sorts by its index (a copy's internal, not served). */
public final class IndexedItem {
    public final Integer index;

    public IndexedItem(Integer index) {
        this.index = index;
    }
}
