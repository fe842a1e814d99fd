package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class OwnedRunnable implements Runnable {
    public final HandlerOwner owner;
    public final int kind;

    public OwnedRunnable(HandlerOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.handler.removeCallbacksAndMessages(null);
    }
}
