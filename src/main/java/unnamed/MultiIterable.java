package unnamed;

import java.util.Iterator;

/**
 * The kind picks the source: 0 an array, 1 a yt0 that is asked again on every iterator call, and
 * any other value a d80.
 */
public final class MultiIterable implements Iterable, td1 {
    public final int kind;
    public final Object source;

    public MultiIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) this.source;
                return new f0(objArr);
            case 1:
                return new f0((Iterator) ((yt0) this.source).a());
            default:
                d80 collection = (d80) this.source;
                return new c80(collection);
        }
    }
}
