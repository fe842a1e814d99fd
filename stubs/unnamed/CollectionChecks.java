package unnamed;

/** Stand-in for a collection library's index check as FieldSerializer calls it: fails for an index past the end. */
public final class CollectionChecks {
    private CollectionChecks() {}

    public static void indexOutOfRange() {
        throw new IndexOutOfBoundsException();
    }
}
