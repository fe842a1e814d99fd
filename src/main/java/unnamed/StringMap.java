/*
 * Read-only map whose equality and hash code depend only on its contents. EMPTY wraps an empty
 * map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMap {
    public static final StringMap EMPTY = new StringMap(new HashMap());
    public final Map values;

    /**
     * The map is wrapped in a read-only view, not copied, so changes the caller makes to hashMap
     * afterward still show through values.
     */
    public StringMap(HashMap hashMap) {
        this.values = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringMap)) {
            return false;
        }
        StringMap other = (StringMap) object;
        return this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
