package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for guava's RegularImmutableSet (under the copies' name): a FrozenSet of several elements. */
public final class HashedSet extends FrozenSet {
    public static final HashedSet EMPTY = new HashedSet(new LinkedHashSet<>());

    private final Set<Object> elements;

    public HashedSet(LinkedHashSet<Object> elements) {
        // Wraps the caller's set uncopied, so its later changes still show, unlike Guava's.
        this.elements = Collections.unmodifiableSet(elements);
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
