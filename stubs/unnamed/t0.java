package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap.SortedKeySet (obfuscated in the copies): the keys of
 * a multimap's sorted map of value collections (l), iterated by m0, whose remove takes the key's
 * values out of the multimap.
 */
public abstract class t0 extends AbstractSet implements SortedSet {
    public final fz1 multimap;
    public final Map l;

    public t0(fz1 multimap, SortedMap map) {
        this.multimap = multimap;
        this.l = map;
    }

    public SortedMap a() {
        return (SortedMap) l;
    }

    @Override
    public Iterator iterator() {
        return new m0(multimap, l.entrySet().iterator());
    }

    @Override
    public int size() {
        return l.size();
    }

    @Override
    public boolean contains(Object o) {
        return l.containsKey(o);
    }

    @Override
    public Comparator comparator() {
        return a().comparator();
    }

    @Override
    public Object first() {
        return a().firstKey();
    }

    @Override
    public Object last() {
        return a().lastKey();
    }
}
