/*
 * Merges the key/value pairs of two DialogUtils sources into one read-only map of serializer keys
 * to values, kept in insertion order, and writes those pairs out through a PropertyWriter. A
 * single-valued key keeps the last value seen, so the second source overrides the first. A
 * multi-valued key collects every value from both sources into one list, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PropertyMap extends PropertySource {
    public final Map<ValueSerializer<?>, Object> bindings;

    public PropertyMap(DialogUtils first, DialogUtils second) {
        LinkedHashMap<ValueSerializer<?>, Object> map = new LinkedHashMap<>();
        fillMap(map, first);
        fillMap(map, second);

        // Multi-valued keys hold lists; freeze them before exposing the map.
        for (Map.Entry<ValueSerializer<?>, Object> entry : map.entrySet()) {
            if (entry.getKey().multiple) {
                List<?> list = (List<?>) entry.getValue();
                entry.setValue(Collections.unmodifiableList(list));
            }
        }

        bindings = Collections.unmodifiableMap(map);
    }

    /**
     * Each value is cast to its key's declared type, so a mismatched value throws
     * ClassCastException while the map is built rather than at write time.
     */
    public static void fillMap(LinkedHashMap<ValueSerializer<?>, Object> map, DialogUtils helper) {
        for (int i = 0; i < helper.count(); i++) {
            ValueSerializer<?> key = helper.at(i);
            Object existing = map.get(key);
            Class<?> vclass = key.type;
            if (key.multiple) {
                List<Object> l = (List<Object>) existing;
                // A multi-valued key gets its list on first occurrence. A repeated single-valued
                // key is overwritten but keeps its first position, since a LinkedHashMap does not
                // reorder on re-put.
                if (l == null) {
                    l = new ArrayList<>();
                    map.put(key, l);
                }
                Object value = vclass.cast(helper.valueAt(i));
                l.add(value);
            } else {
                Object value = vclass.cast(helper.valueAt(i));
                map.put(key, value);
            }
        }
    }

    @Override
    public final void writeTo(PropertyWriter writer, WriteOptions context) {
        for (Map.Entry<ValueSerializer<?>, Object> entry : bindings.entrySet()) {
            ValueSerializer<Object> key = (ValueSerializer<Object>) entry.getKey();
            Object value = entry.getValue();
            // A multi-valued key is written in one call with an iterator over its frozen list.
            if (key.multiple) {
                List<Object> l = (List<Object>) value;
                writer.writeMultiple(key, l.iterator(), context);
            } else {
                writer.writeSingle(key, value, context);
            }
        }

    }

    @Override
    public final int size() {
        return bindings.size();
    }

    @Override
    public final Set<ValueSerializer<?>> keys() {
        return bindings.keySet();
    }
}
