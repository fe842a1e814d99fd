package unnamed;

/** Stand-in for a library's once-only guard (SpinnerAnimatorListener's default kind): set once it is handled. */
public final class ToggleGuard {
    public boolean handled;
}
