package unnamed;

/** Stand-in for the per-thread state record that ThreadLocalSupplier (kind 2) hands each thread: whether it is in use and its payload. */
public final class ThreadState {
    public boolean inUse;
    public Object payload;
}
