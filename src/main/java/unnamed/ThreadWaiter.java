/*
 * Waiter node for a queue; the no-argument constructor records the current thread through
 * WaiterQueue.HELPER, and next links nodes.
 */
package unnamed;

public final class ThreadWaiter {
    // Marker instance; it never records a thread.
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);

    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        WaiterQueue.HELPER.putThread(this, Thread.currentThread());
    }

    public ThreadWaiter(int i) {
    }
}
