package unnamed;

/** Stand-in for media3's event dispatcher of a media source (its window index is count). */
public final class MapBuilder {
    public int count;

    public MapBuilder(int count) {
        this.count = count;
    }
    /** As the Phenotype copy uses it: a builder of a FrozenMap, entries kept in the order put. */
    private final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();

    public MapBuilder(int kind, int capacity) {
        this.count = capacity;
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    /** The map of the entries put so far. */
    public FrozenMap build(boolean strict) {
        return new FrozenMap(entries);
    }
}
