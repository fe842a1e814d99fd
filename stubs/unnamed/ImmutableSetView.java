package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for Guava's ImmutableSet (package-private parts not served): a read-only view of a set. */
public class ImmutableSetView extends AbstractSet<Object> {
    private final Set<Object> items;

    public ImmutableSetView(Set items) {
        this.items = Collections.unmodifiableSet(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
