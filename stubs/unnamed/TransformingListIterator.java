package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for guava's package-private TransformedListIterator as Lists' transforming lists use it:
 * walks the backing list's iterator and hands each element through the owner's function (kind 0:
 * a MappedList, kind 1: a TransformedList). Adding and setting are not supported, as in guava.
 */
public final class TransformingListIterator implements ListIterator {
    private final Object owner;
    private final ListIterator backing;
    private final int kind;

    public TransformingListIterator(Object owner, ListIterator backing, int kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    private Object transform(Object from) {
        return kind == 0 ? ((MappedList) owner).transform.apply(from) : ((TransformedList) owner).transformer.apply(from);
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return transform(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return transform(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
