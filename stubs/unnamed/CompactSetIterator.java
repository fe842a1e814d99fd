package unnamed;

import androidx.collection.ArraySet;

import java.util.Iterator;

/** Collection's ArraySet iterator under the name AppLocaleTask uses (hands on to the served one). */
public final class CompactSetIterator implements Iterator<Object> {
    private final Iterator<?> items;

    public CompactSetIterator(ArraySet<?> set) {
        this.items = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
