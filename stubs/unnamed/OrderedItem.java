package unnamed;

/** Stand-in for a library item that sorts by order (a copy's internal, not served). */
public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
