package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for guava's SingletonImmutableSet (under the copies' name): a FrozenSet of one element. */
public final class SingleElementSet extends FrozenSet {
    private final Object element;

    public SingleElementSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
