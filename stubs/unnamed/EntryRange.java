package unnamed;

/** Stand-in for the entries of Flogger's Tags map (not served) as FieldSerializer reads them: the slice of [array] from start() to end(). */
public final class EntryRange {
    public final EntryArray array;
    private final int start;
    private final int end;

    public EntryRange(EntryArray array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }
}
