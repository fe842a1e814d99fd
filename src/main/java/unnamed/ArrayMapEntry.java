/*
 * Gives a live view of one slot in an ArrayMap, reading and writing that map's keysArray and
 * valuesArray at a fixed index. The map's modCount is recorded when the entry is built, and every
 * key or value access checks it first, so the entry fails fast once the map changes structure.
 * setValue creates the values array on first write, sized to the keys array. equals and hashCode
 * follow the Map.Entry contract, so this entry compares equal to any other entry with the same key
 * and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final ArrayMap map;
    public final int index;
    /**
     * modCount at construction time. Any later change to the map's modCount makes every accessor
     * throw.
     */
    public final int expectedModCount;

    public ArrayMapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    public Object getKey() {
        checkModCount();
        // The index is not range-checked here. It is valid only while modCount still matches.
        return map.keysArray[this.index];
    }

    public Object getValue() {
        checkModCount();
        Object[] values = map.valuesArray;
        // getClass() works as a null check. It throws NullPointerException when the map has not
        // created its values array yet.
        values.getClass();
        return values[this.index];
    }

    public Object setValue(Object newValue) {
        checkModCount();
        ArrayMap arrayMap = (ArrayMap) map;
        // Throws before any write if the map is not mutable.
        arrayMap.checkIsMutable();
        Object[] values = arrayMap.valuesArray;
        // The values array is created lazily, with the same length as keysArray, so index stays in
        // range for it.
        if (values == null) {
            int length = (arrayMap.keysArray).length;
            if (length < 0) {
                Preconditions.fail("capacity must be non-negative.");
                return null;
            }
            Object[] objects = new Object[length];
            arrayMap.valuesArray = (Object[]) objects;
            values = objects;
        }

        Object oldValue = values[this.index];
        values[this.index] = newValue;
        return oldValue;
    }

    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            final Map.Entry otherEntry = (Map.Entry) other;
            // The comparison is null-tolerant on both key and value.
            if (kotlin.jvm.internal.Intrinsics.areEqual(otherEntry.getKey(), this.getKey()) && kotlin.jvm.internal.Intrinsics.areEqual(otherEntry.getValue(), this.getValue())) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        final Object key = this.getKey();
        final int keyHashCode = key != null ? key.hashCode() : 0;
        final Object value = this.getValue();
        final int valueHashCode = value != null ? value.hashCode() : 0;
        // Key hash XOR value hash, with null counted as 0, as Map.Entry requires.
        return keyHashCode ^ valueHashCode;
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
