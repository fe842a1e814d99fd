/*
 * Read-only list iterator that starts at a given index, with the cursor lying between elements.
 * next reads at the cursor and then advances; previous steps back and then reads. add and set
 * throw UnsupportedOperationException. The size is captured at construction, so hasNext compares
 * against that size rather than the list's current one.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final java.util.List list;

    public ImmutableListIterator(java.util.List list, int index) {
        super(1);
        int size = list.size();
        // Valid start indexes run from 0 to size inclusive; e.g. size 3 and index 3 starts at the
        // end, so hasNext is false and previous returns element 2. Out-of-range indexes go to
        // checkPositionIndex, which reports them with IndexOutOfBoundsException.
        if (index < 0 || index > size) {
            com.google.common.base.Preconditions.checkPositionIndex(index, size, "index");
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // With the cursor at 0 this returns -1, as ListIterator requires at the start of a list.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
