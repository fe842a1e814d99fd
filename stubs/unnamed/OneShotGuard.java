package unnamed;

/** Stand-in for a once-only callback guard: fired once set, and the pending value it drops then. */
public final class OneShotGuard {
    public boolean fired;
    public Object pending;
}
