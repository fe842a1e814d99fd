package unnamed;

/**
 * Stand-in for media3-session's merged runnable that CompositeCallback's library branches post as
 * TaskRunnable(kind, a, b, c), a form the first commit's TaskRunnable does not have (package-private in the
 * served library). Kind 25 runs the load task, then completes the result with the holder; kind 20 is the
 * per-item player command, which belongs to the session the library keeps package-private.
 */
public final class SessionTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SessionTaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind != 25) {
            throw new UnsupportedOperationException("media3-session internals are not served");
        }
        ((Runnable) second).run();
        ((SettableAsyncResult) first).set(third);
    }
}
