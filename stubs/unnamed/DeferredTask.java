package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
