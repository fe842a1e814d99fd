package unnamed;

/**
 * Stand-in for the Play services runnable that TypedWrapper adds to a call's transform future once it
 * completes (named there as TypedRunnable(future, 12), a form the first commit's TypedRunnable does not
 * have; its body is not in the first commit). Play services calls do not run in this build, so there is
 * nothing to do once the future completes.
 */
public final class TransformListener implements Runnable {
    public final Object future;
    public final int kind;

    public TransformListener(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
