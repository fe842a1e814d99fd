/*
 * Exposes a list view over delegate whose element access goes through a TransformingListIterator
 * built around the delegate's own iterator, which AbstractSequentialList uses for get, set, add
 * and remove.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final com.google.common.base.Function transformer;

    private static final long serialVersionUID = 0L;

    public TransformedList(com.google.common.base.Function transformer, List delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        this.transformer = transformer;
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final ListIterator listIterator(int i) {
        ListIterator itor = this.delegate.listIterator(i);
        return new TransformingListIterator(this, itor, 1);
    }

    /**
     * Clears the delegate's subList, so elements from start up to but not including end are
     * removed from the delegate itself.
     */
    public final void removeRange(int start, int end) {
        this.delegate.subList(start, end).clear();
    }

    public final int size() {
        return this.delegate.size();
    }

}
