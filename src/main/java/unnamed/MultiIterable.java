/*
 * Presents an array, an iterator factory or a Sequence as one Iterable, chosen by kind.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object source;

    public MultiIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Kind 0 walks an Object array, 1 calls the Function0 on every iterator() call for a fresh
        // iterator, and any other kind asks the Sequence.
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) this.source;
                return kotlin.jvm.internal.ArrayIteratorKt.iterator(objArr);
            case 1:
                return (Iterator) ((kotlin.jvm.functions.Function0) this.source).invoke();
            default:
                kotlin.sequences.Sequence collection = (kotlin.sequences.Sequence) this.source;
                return collection.iterator();
        }
    }
}
