package unnamed;

/** Stand-in for a once-only action guard: called once set, and the pending action it drops then. */
public final class OnceGuard {
    public boolean called;
    public Object pending;
}
