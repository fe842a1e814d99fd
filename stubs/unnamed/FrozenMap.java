package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap (not served): a map built once. */
public final class FrozenMap extends HashMap<Object, Object> {
    public FrozenMap(Map<Object, Object> entries) {
        super(entries);
    }
}
