package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for Guava's AbstractMapBasedMultimap key-set iterator (obfuscated in the copies): the keys in order; remove drops the key and its values from the multimap. */
public final class m0 implements Iterator {
    private final fz1 multimap;
    private final Iterator<Map.Entry> entries;
    private Map.Entry current;

    public m0(fz1 multimap, Iterator entries) {
        this.multimap = multimap;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        multimap.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
