package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class HostTask implements Runnable {
    public final BroadcastTaskHost host;
    public final int kind;

    public HostTask(BroadcastTaskHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
