package unnamed;

/** Stand-in for a library item that sorts by its key (a copy's internal, not served). */
public final class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
