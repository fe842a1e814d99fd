/*
 * Provides a live view of an ArrayMap's values, where reads and removals act directly on the map.
 * Adding throws, because a value cannot be inserted without a key. Each mutating method calls
 * checkIsMutable first, so a map that is not mutable rejects the change before any entry is
 * touched.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {
    public final ArrayMap map;

    public MapValuesCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        arrayMap.checkIsMutable();
        // Only the entry at the index returned by indexOfValue is removed, so other entries
        // holding an equal value stay.
        int h = arrayMap.indexOfValue(obj);
        if (h < 0) {
            return false;
        }
        arrayMap.removeEntryAt(h);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.checkIsMutable();
        // Checks mutability before delegating to AbstractCollection, which removes entries through
        // this view's iterator.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        // Reads the map's count field directly rather than calling a method.
        return this.map.count;
    }
}
