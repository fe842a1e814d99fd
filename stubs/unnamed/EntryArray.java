package unnamed;

/** Stand-in for the backing array of Flogger's Tags map (not served) as FieldSerializer reads it: its elements, map entries. */
public final class EntryArray {
    public final Object[] elements;

    public EntryArray(Object[] elements) {
        this.elements = elements;
    }
}
