package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Kotlin standard library's MapBuilder (internal there), as its copied views and
 * entries use it: keys and values in insertion order in parallel arrays (keysArray, valuesArray,
 * the values array made on first write), presenceArray marking each used slot (negative once its
 * entry is removed), length the slots used, count the live entries, modCount counting changes, and
 * a read-only state after build().
 */
public class ArrayMap extends AbstractMap<Object, Object> {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int count;
    public int modCount;
    public boolean isReadOnly;

    public ArrayMap(int capacity) {
        keysArray = new Object[Math.max(capacity, 1)];
        presenceArray = new int[keysArray.length];
    }

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final ArrayMap build() {
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    /**
     * Finds a key by a linear scan over the used slots, skipping removed ones, where Kotlin's
     * MapBuilder probes a hash table, so a lookup here costs time in proportion to length.
     */
    private int indexOfKey(Object key) {
        for (int i = 0; i < length; i++) {
            if (presenceArray[i] >= 0 && java.util.Objects.equals(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final int indexOfValue(Object value) {
        for (int i = 0; i < length; i++) {
            if (presenceArray[i] >= 0 && valuesArray != null && java.util.Objects.equals(valuesArray[i], value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int i = indexOfKey(key);
        if (i < 0) {
            if (length == keysArray.length) {
                int size = length * 2;
                keysArray = Arrays.copyOf(keysArray, size);
                presenceArray = Arrays.copyOf(presenceArray, size);
                if (valuesArray != null) {
                    valuesArray = Arrays.copyOf(valuesArray, size);
                }
            }
            i = length++;
            keysArray[i] = key;
            // The stored hash only marks the slot as used and drives no lookup; removed slots are
            // not compacted when the arrays grow, unlike Kotlin's, so length only grows until
            // clear.
            presenceArray[i] = key == null ? 0 : key.hashCode() & Integer.MAX_VALUE;
            count++;
            modCount++;
        }
        if (valuesArray == null) {
            valuesArray = new Object[keysArray.length];
        }
        Object old = valuesArray[i];
        valuesArray[i] = value;
        return old;
    }

    @Override
    public Object get(Object key) {
        int i = indexOfKey(key);
        return i < 0 || valuesArray == null ? null : valuesArray[i];
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int i = indexOfKey(key);
        if (i < 0) {
            return null;
        }
        Object old = valuesArray == null ? null : valuesArray[i];
        removeEntryAt(i);
        return old;
    }

    public final void removeEntryAt(int index) {
        keysArray[index] = null;
        if (valuesArray != null) {
            valuesArray[index] = null;
        }
        presenceArray[index] = -1;
        count--;
        modCount++;
    }

    @Override
    public void clear() {
        checkIsMutable();
        for (int i = 0; i < length; i++) {
            if (presenceArray[i] >= 0) {
                removeEntryAt(i);
            }
        }
        length = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new ElementIterator(ArrayMap.this, 1);
            }

            @Override
            public int size() {
                return count;
            }
        };
    }

    @Override
    public java.util.Collection<Object> values() {
        return new MapValuesCollection(this);
    }

    public ArrayMap() {
        this(8);
    }
}
