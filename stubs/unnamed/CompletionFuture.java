package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for concurrent-futures' SafeFuture: listeners run on their executors once it is cancelled. */
public final class CompletionFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean cancelled;

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        if (cancelled) {
            task.run();
        } else {
            listeners.add(task);
        }
    }

    /**
     * Unlike the library future, only cancellation completes it, without locking.
     */
    public void cancel() {
        cancelled = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
