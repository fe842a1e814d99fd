package unnamed;

/** Stand-in for the per-thread counter that ThreadLocalSupplier hands out for its other kinds. */
public final class ThreadCounter {
    public int count;
}
