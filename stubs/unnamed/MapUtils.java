package unnamed;

import java.util.Map;

/** Stand-in for kotlin's Map.toMap under the first commit's name: a copy of a map, in its order. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
