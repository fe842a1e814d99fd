package unnamed;

import java.util.AbstractSet;
import java.util.LinkedHashSet;

/** Stand-in for guava's ImmutableSet (under the copies' name): a set that refuses changes, in first-added order. */
public abstract class FrozenSet extends AbstractSet {
    public static final int MAX_SIZE = 1 << 30;

    /** The set of the first [n] of [elements], each kept once. */
    public static FrozenSet construct(Object[] elements, int n) {
        LinkedHashSet<Object> unique = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            unique.add(elements[i]);
        }
        if (unique.size() == 1) {
            return new SingleElementSet(unique.iterator().next());
        }
        return new HashedSet(unique);
    }

    /** The set's iterator, which refuses remove (UnmodifiableIterator). */
    public com.google.common.collect.UnmodifiableIterator readOnlyIterator() {
        return com.google.common.collect.Iterators.unmodifiableIterator(iterator());
    }
}
