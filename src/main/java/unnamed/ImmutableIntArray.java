/*
 * Holds ints in a backing array where only the first length entries count, so the array may be
 * longer than the logical size. Equality, hashing, lookup and printing all look only at those
 * entries. Serialization writes a trimmed copy through writeReplace and maps an empty result back
 * to EMPTY through readResolve.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0], 0);
    public final int[] values;
    public final int length;

    public ImmutableIntArray(int[] values, int length) {
        this.values = values;
        this.length = length;
    }

    /**
     * The result always starts with 0, followed by the arguments. of(7, 8) stores [0, 7, 8] with
     * length 3, and of() gives [0], not EMPTY.
     */
    public static ImmutableIntArray of(int... rest) {
        boolean fits = true;
        // One slot is added for the leading 0, so rest may hold at most 2147483646 values or
        // rest.length + 1 would overflow int.
        if (rest.length > 2147483646) {
            fits = false;
        }
        com.google.common.base.Preconditions.checkArgument(fits, "the total number of elements must fit in an int");
        int[] elements = new int[rest.length + 1];
        elements[0] = 0;
        System.arraycopy(rest, 0, elements, 1, rest.length);
        return new ImmutableIntArray(elements, elements.length);
    }

    public final boolean contains(int value) {
        // Linear scan over the first length entries; index becomes -1 when none match.
        int index = 0;
        while (true) {
            if (index < this.length) {
                if (this.values[index] == value) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        return index >= 0;
    }

    public final int get(int i) {
        // Rejects i outside 0 to length - 1 even when the backing array is longer, so slots past
        // length are never returned.
        com.google.common.base.Preconditions.checkElementIndex(i, this.length);
        return this.values[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableIntArray) {
            ImmutableIntArray other = (ImmutableIntArray) obj;
            if (other.length != this.length) {
                return false;
            }
            // Only logical elements are compared, so instances with different backing capacities
            // but the same first length values are equal.
            for (int i = 0; i < this.length; i++) {
                if (get(i) != other.get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as Arrays.hashCode over the first length values: [1, 2]
        // gives (31 * 1 + 1) * 31 + 2 = 994.
        int hash = 1;
        for (int i = 0; i < this.length; i++) {
            hash = (hash * 31) + this.values[i];
        }
        return hash;
    }

    public Object readResolve() {
        // A deserialized empty array resolves to the shared EMPTY instance.
        return this.length == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        int count = this.length;
        if (count == 0) {
            return "[]";
        }
        // Five characters per element is only an initial capacity; StringBuilder grows as needed.
        StringBuilder sb = new StringBuilder(count * 5);
        sb.append('[');
        int[] elements = this.values;
        sb.append(elements[0]);
        for (int i = 1; i < count; i++) {
            sb.append(", ");
            sb.append(elements[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    public Object writeReplace() {
        int[] trimmed;
        int[] elements = this.values;
        int capacity = elements.length;
        int count = this.length;
        // When the backing array has unused slots, a trimmed copy is serialized instead. For
        // example, capacity 10 with length 3 writes a 3-element array.
        if (count < capacity) {
            trimmed = Arrays.copyOfRange(elements, 0, count);
            return new ImmutableIntArray(trimmed, trimmed.length);
        }
        return this;
    }
}
