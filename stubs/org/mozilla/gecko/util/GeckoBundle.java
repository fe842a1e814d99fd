package org.mozilla.gecko.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GeckoView's GeckoBundle (the engine is not served): the named values that the
 * engine's answers carry to the mappers in the app's copies.
 */
public final class GeckoBundle {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
