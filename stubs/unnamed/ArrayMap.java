package unnamed;

/**
 * Stand-in for kotlin's internal MapBuilder under the name the copies use (its storage is internal
 * in the served stdlib): keys and values in slots, presenceArray saying which slots hold an entry
 * (a negative value for a removed one), length the slots in use, count the entries, modCount the
 * changes, and a read-only flag once built.
 */
public class ArrayMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int count;
    public int modCount;
    public boolean isReadOnly;

    public ArrayMap(int capacity) {
        keysArray = new Object[capacity];
        valuesArray = new Object[capacity];
        presenceArray = new int[capacity];
    }

    public ArrayMap() {
        this(8);
    }

    /** Fails where the map was built read-only. */
    public void checkIsMutable() {
        if (isReadOnly) throw new UnsupportedOperationException();
    }

    /** Puts [key] to [value] (a new slot at the end, or the key's slot). */
    public void put(Object key, Object value) {
        checkIsMutable();
        for (int i = 0; i < length; i++) {
            if (presenceArray[i] >= 0 && java.util.Objects.equals(keysArray[i], key)) {
                valuesArray[i] = value;
                return;
            }
        }
        if (length == keysArray.length) {
            int size = Math.max(8, length * 2);
            keysArray = java.util.Arrays.copyOf(keysArray, size);
            valuesArray = java.util.Arrays.copyOf(valuesArray, size);
            presenceArray = java.util.Arrays.copyOf(presenceArray, size);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        presenceArray[length] = 0;
        length++;
        count++;
        modCount++;
    }

    /** Removes the entry in slot [index]. */
    public void removeEntryAt(int index) {
        keysArray[index] = null;
        valuesArray[index] = null;
        presenceArray[index] = -1;
        count--;
        modCount++;
    }
}
