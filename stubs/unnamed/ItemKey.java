package unnamed;

/** Stand-in for a library item keyed by its type (a copy's internal, not served); PriorityMap ranks the types. */
public final class ItemKey {
    public final Object type;

    public ItemKey(Object type) {
        this.type = type;
    }
}
