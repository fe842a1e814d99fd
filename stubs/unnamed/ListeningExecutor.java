package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListeningExecutorService (not served). */
public interface ListeningExecutor extends Executor {

    /** Runs the task on this executor; the future is done when it has run. */
    default Task submit(Runnable task) {
        PendingFuture<Object> future = new PendingFuture<>();
        execute(() -> {
            try {
                task.run();
                future.set(null);
            } catch (RuntimeException e) {
                future.setException(e);
            }
        });
        return future;
    }
}
