/*
 * Wraps one boolean as an encoded value with type code 7, ordering it against other encoded values
 * first by type code and then by value, and basing equality and hashing on the value.
 */
package unnamed;

import java.util.Objects;

public final class BooleanValue extends EncodedValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override // unnamed.EncodedValue
    public final int compareTo(Object obj) {
        EncodedValue encodedValue = (EncodedValue) obj;
        int type = encodedValue.getType();
        // Values of different kinds order by the difference of type codes: against type 4 this
        // returns 3, so booleans sort after it.
        if (type != 7) {
            return 7 - type;
        }
        boolean other = ((BooleanValue) encodedValue).value;
        boolean current = this.value;
        if (current != other) {
            // Within the same type, false sorts before true.
            return current ? 1 : -1;
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override // unnamed.EncodedValue
    public final int getType() {
        return 7;
    }

    public final int hashCode() {
        return Objects.hash(7, Boolean.valueOf(this.value));
    }

    public final String toString() {
        return Boolean.toString(this.value);
    }
}
