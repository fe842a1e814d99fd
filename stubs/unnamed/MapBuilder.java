package unnamed;

/** Stand-in for media3's event dispatcher of a media source (its window index is count). */
public class MapBuilder {
    public int count;

    public MapBuilder(int count) {
        this.count = count;
    }
    /** As the Phenotype copy uses it: a builder of a FrozenMap, entries kept in the order put. */
    private final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();

    public MapBuilder(int kind, int capacity) {
        this.count = 0;
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        Object[] pairs = keysAndValues != null ? (Object[]) keysAndValues : new Object[8];
        if (2 * count + 2 > pairs.length) {
            pairs = java.util.Arrays.copyOf(pairs, 2 * pairs.length + 2);
        }
        pairs[2 * count] = key;
        pairs[2 * count + 1] = value;
        keysAndValues = pairs;
        count++;
        return this;
    }

    /** The map of the entries put so far. */
    public FrozenMap build(boolean strict) {
        return new FrozenMap(entries);
    }

    /** As Guava's bimap builder uses it: every pair put, in order, key then value; count is then the pairs put (from the two-argument constructor). */
    public Object keysAndValues;

    /** Puts each Map.Entry of entries. */
    public MapBuilder putAll(Iterable entries) {
        for (Object entry : entries) {
            put(((java.util.Map.Entry) entry).getKey(), ((java.util.Map.Entry) entry).getValue());
        }
        return this;
    }

    /** The entries put, each value to its key. */
    public FrozenMap inverse() {
        java.util.LinkedHashMap<Object, Object> inverted = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<Object, Object> entry : entries.entrySet()) {
            inverted.put(entry.getValue(), entry.getKey());
        }
        return new FrozenMap(inverted);
    }

    /** A builder of a bimap: the pairs put as they stand. */
    public ImmutableMapView build() {
        return new ArrayBimap(keysAndValues != null ? (Object[]) keysAndValues : new Object[0], count);
    }
}
