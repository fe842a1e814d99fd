package unnamed;

import java.util.HashMap;

/** Stand-in for Guava's RegularImmutableBiMap built from a key, value, key, value... array; keys and values unique. */
public final class ArrayBimap extends RegularBiMap {
    public static final ArrayBimap EMPTY = new ArrayBimap(new Object[0], 0);

    public ArrayBimap(Object[] keysAndValues, int count) {
        super(forward(keysAndValues, count, 0), forward(keysAndValues, count, 1), null);
    }

    private static HashMap forward(Object[] keysAndValues, int count, int keyAt) {
        HashMap map = new HashMap();
        // Nulls pass unchecked here, where Guava's bimap rejects a null key or value with
        // NullPointerException.
        for (int i = 0; i < count; i++) {
            Object key = keysAndValues[2 * i + keyAt];
            if (map.put(key, keysAndValues[2 * i + 1 - keyAt]) != null) {
                throw new IllegalArgumentException("Multiple entries with same " + (keyAt == 0 ? "key: " : "value: ") + key);
            }
        }
        return map;
    }
}
