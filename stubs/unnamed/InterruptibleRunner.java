package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for Guava's callable runner inside a future task (not served): runs the callable and completes the future. */
public final class InterruptibleRunner implements Runnable {
    public final TaskFuture future;
    public final Object callable;

    public InterruptibleRunner(TaskFuture future, Object callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            future.complete(((Callable) callable).call());
        } catch (Throwable thrown) {
            future.completeExceptionally(thrown);
        }
    }
}
