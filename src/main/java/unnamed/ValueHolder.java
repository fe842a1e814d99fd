/*
 * Mutable serializable box around one value; toString prints the value, or "null" while it is
 * unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
