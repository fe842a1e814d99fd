package unnamed;

/**
 * Stand-in for the handle that the copy ComponentPair holds beside its component, in a library the
 * first commit does not name (not served under any known name): released once its component is
 * done (GeckoResultHelper's consumer).
 */
public final class Handle {
    public boolean released;

    public void release() {
        released = true;
    }
}
