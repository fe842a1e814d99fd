/*
 * Lazy list view that applies a Guava Function to each element of a backing list whenever an
 * element is read. Size, emptiness and removals go straight to the backing list, so changes on
 * either side show through. Iteration uses a TransformingListIterator over the backing list's
 * iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0L;
    public final List list;
    public final com.google.common.base.Function transform;

    public MappedList(com.google.common.base.Function transform, List list) {
        // getClass() works as a null check on the backing list. transform is not checked.
        list.getClass();
        this.list = list;
        this.transform = transform;
    }

    public final Object get(int index) {
        return transform.apply(list.get(index));
    }

    public final Iterator iterator() {
        return listIterator();
    }

    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, list.listIterator(index), 0);
    }

    /**
     * Removes from the backing list and returns the transformed form of the removed element.
     */
    public final Object remove(int index) {
        return transform.apply(list.remove(index));
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // AbstractList.clear() calls removeRange, so clearing this view clears the matching part
        // of the backing list.
        list.subList(fromIndex, toIndex).clear();
    }

    public final int size() {
        return list.size();
    }

    public final boolean isEmpty() {
        return list.isEmpty();
    }
}
