/*
 * Map builder whose put and putAll return the builder itself for chaining, and whose build wraps
 * the accumulated keysAndValues array and entry count in an ArrayBimap. Asking it for an inverse
 * always throws.
 */
package unnamed;

import java.util.Set;

public final class BimapBuilder extends MapBuilder {
    public BimapBuilder(int expectedKeys, int expectedValues) {
        super(expectedKeys, expectedValues);
    }

    @Override
    public final MapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final MapBuilder putAll(Iterable entries) {
        super.putAll(entries);
        return this;
    }

    @Override
    public final ArrayBimap build() {
        // With no entries, the shared EMPTY instance is returned instead of allocating a new
        // bimap.
        int i = this.count;
        if (i == 0) {
            return ArrayBimap.EMPTY;
        }
        return new ArrayBimap((Object[]) this.keysAndValues, i);
    }

    /**
     * Typed forwarders to the base put and putAll, so callers can add entries without using the
     * chaining return value.
     */
    public final void putEntry(TrackGroupInfo trackGroupInfo, String str) {
        super.put(trackGroupInfo, str);
    }

    public final void putAllFromSet(Set set) {
        super.putAll(set);
    }

    @Override
    public final FrozenMap inverse() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }
}
