package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the shared helper that copied iterators call when they run past their end. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
