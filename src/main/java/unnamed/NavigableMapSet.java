/*
 * NavigableSet view over the keys of a navigable map held by t0. Lookups delegate to the map's key
 * methods. Range and descending views wrap the matching sub-map in a new NavigableMapSet that
 * shares backingMap. The poll methods take the first element from an iterator and remove it
 * through that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapSet extends t0 implements NavigableSet
{
    public final fz1 backingMap;

    public NavigableMapSet(final fz1 backingMap, final NavigableMap navigableMap) {
        super(backingMap, navigableMap);
        this.backingMap = backingMap;
    }

    @Override
    public final NavigableMap a() {
        // Reads the inherited map l as the NavigableMap this instance was built with.
        return (NavigableMap)(SortedMap)l;
    }

    @Override
    public final Object ceiling(final Object o) {
        // With keys 1, 3 and 5: ceiling(4) is 5, floor(4) is 3, and higher(5) and lower(1) are
        // null.
        return this.a().ceilingKey(o);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed view, which lets pollLast remove the greatest key through it.
        return this.descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableMapSet(this.backingMap, this.a().descendingMap());
    }

    @Override
    public final Object floor(final Object o) {
        return this.a().floorKey(o);
    }

    @Override
    public final NavigableSet headSet(final Object o, final boolean b) {
        return new NavigableMapSet(this.backingMap, this.a().headMap(o, b));
    }

    /**
     * Single-bound forms follow SortedSet: headSet excludes the bound, tailSet includes it, and
     * subSet includes the low end and excludes the high.
     */
    @Override
    public final SortedSet headSet(final Object o) {
        return this.headSet(o, false);
    }

    @Override
    public final Object higher(final Object o) {
        return this.a().higherKey(o);
    }

    @Override
    public final Object lower(final Object o) {
        return this.a().lowerKey(o);
    }

    @Override
    public final Object pollFirst() {
        // Returns null on an empty set instead of throwing.
        final m0 iterator = (m0)this.iterator();
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        final Iterator descendingIterator = this.descendingIterator();
        if (descendingIterator.hasNext()) {
            final Object next = descendingIterator.next();
            descendingIterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(final Object o, final boolean b, final Object o2, final boolean b2) {
        return new NavigableMapSet(this.backingMap, this.a().subMap(o, b, o2, b2));
    }

    @Override
    public final SortedSet subSet(final Object o, final Object o2) {
        return this.subSet(o, true, o2, false);
    }

    @Override
    public final NavigableSet tailSet(final Object o, final boolean b) {
        return new NavigableMapSet(this.backingMap, this.a().tailMap(o, b));
    }

    @Override
    public final SortedSet tailSet(final Object o) {
        return this.tailSet(o, true);
    }
}
