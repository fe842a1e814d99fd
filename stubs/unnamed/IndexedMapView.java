package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's hashed immutable bimap storage: the key-to-value lookup behind the map. */
public abstract class IndexedMapView extends ImmutableMapView {
    public final HashMap lookup;

    protected IndexedMapView(HashMap lookup) {
        this.lookup = lookup;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap((Map<Object, Object>) lookup).entrySet();
    }

    @Override
    public Object get(Object key) {
        return lookup.get(key);
    }
}
