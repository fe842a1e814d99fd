package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for Guava's MoreExecutors.ListeningDecorator (package-private there): a listening executor service that hands its work and lifecycle on to the executor it wraps. */
public class ListeningExecutorWrapper extends AbstractListeningExecutorService {
    private final ExecutorService executor;

    public ListeningExecutorWrapper(ExecutorService executor) {
        // A null executor is accepted here and fails only at the first call, whereas Guava's
        // decorator throws NullPointerException when it is constructed.
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
