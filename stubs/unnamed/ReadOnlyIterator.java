package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's UnmodifiableIterator as a copied iterator extends it: remove always throws. */
public abstract class ReadOnlyIterator implements Iterator {
    public ReadOnlyIterator(int unused) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
