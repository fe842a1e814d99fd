package unnamed;

/**
 * Stand-in for guava AbstractFuture's private atomic helper, for ThreadWaiter: puts the waiting
 * thread into a waiter node.
 */
public final class WaiterQueue {
    public static final WaiterQueue HELPER = new WaiterQueue();

    private WaiterQueue() {
    }

    public void putThread(ThreadWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
