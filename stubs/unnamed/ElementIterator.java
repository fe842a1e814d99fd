package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the Kotlin standard library's MapBuilder iterators (internal there), by kind: 0 the
 * keys, 1 the entries (ArrayMapEntry), 2 the values. remove takes out the entry last returned.
 */
public final class ElementIterator implements Iterator {
    private final ArrayMap map;
    private final int kind;
    private int cursor;
    private int last = -1;
    private int expectedModCount;

    public ElementIterator(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        skipRemoved();
    }

    private void skipRemoved() {
        while (cursor < map.length && map.presenceArray[cursor] < 0) {
            cursor++;
        }
    }

    @Override
    public boolean hasNext() {
        return cursor < map.length;
    }

    @Override
    public Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (cursor >= map.length) {
            throw new NoSuchElementException();
        }
        last = cursor++;
        skipRemoved();
        switch (kind) {
            case 0:
                return map.keysArray[last];
            case 1:
                return new ArrayMapEntry(map, last);
            default:
                // Where valuesArray is null this stub gives null, unlike Kotlin's MapBuilder
                // values iterator, which dereferences the array with !! and throws
                // NullPointerException.
                return map.valuesArray == null ? null : map.valuesArray[last];
        }
    }

    @Override
    public void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (last == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(last);
        last = -1;
        expectedModCount = map.modCount;
    }
}
