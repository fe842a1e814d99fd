/*
 * Adds to a coroutine dispatcher a lazily created FIFO of dispatched tasks, which callers drain
 * one at a time with runNextTask. It also keeps a 64-bit count of active users that calls shutdown
 * once the count drops to zero or below after a regular user has registered.
 */
package unnamed;

public abstract class TaskDispatcher2 extends kotlinx.coroutines.CoroutineDispatcher {
    public kotlin.collections.ArrayDeque taskQueue;
    public long refCount;
    public boolean shutdownRequested;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(1);
        return this;
    }

    /**
     * Runs the head task on the calling thread and returns false when the queue was never created
     * or is empty, so a caller can loop until it gets false.
     */
    public final boolean runNextTask() {
        kotlin.collections.ArrayDeque queue = this.taskQueue;
        if (queue != null) {
            kotlinx.coroutines.DispatchedTask remove = (kotlinx.coroutines.DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (remove != null) {
                remove.run();
                return true;
            }
        }
        return false;
    }

    public abstract long getKeepAliveNanos();

    public abstract void shutdown();

    public final void enqueue(kotlinx.coroutines.DispatchedTask task) {
        kotlin.collections.ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new kotlin.collections.ArrayDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    // Blocking-only counts are kept in the upper 32 bits
    public final void incrementTasks(boolean blockingOnly) {
        // 4294967296 is 1<<32; for example, two regular users and one blocking-only user give
        // 0x1_0000_0002. Only a regular increment sets shutdownRequested.
        this.refCount = (blockingOnly ? 4294967296L : 1L) + this.refCount;
        if (!blockingOnly) {
            this.shutdownRequested = true;
        }
    }

    public final void decrementTasks(boolean blockingOnly) {
        long j = this.refCount;
        long j2 = blockingOnly ? 4294967296L : 1L;
        long j3 = j - j2;
        this.refCount = j3;
        // The test uses the combined value, so a single remaining blocking-only user (1<<32) keeps
        // it positive and prevents shutdown.
        if (j3 <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }
}
