package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' LimitedDispatcher (internal): the dispatcher it runs on, the lock
 * and count of its running workers, and its queue of tasks.
 */
public abstract class BoundedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");
    public final CoroutineDispatcher dispatcher;
    public final Object workerLock = new Object();
    public volatile int runningWorkers;

    protected BoundedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public abstract Runnable nextTask();
}
