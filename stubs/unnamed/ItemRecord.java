package unnamed;

/** Stand-in for a library record of one value, which SwitchFunction kind 18 reads out. */
public final class ItemRecord {
    public final Object value;

    public ItemRecord(Object value) {
        this.value = value;
    }
}
