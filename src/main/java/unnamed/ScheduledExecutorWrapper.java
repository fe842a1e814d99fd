/*
 * Adapts a ScheduledExecutorService so that each scheduling call returns a future that can also
 * take listeners. The task is wrapped first, the wrapper is handed to the delegate, and the result
 * pairs the wrapper with the delegate's ScheduledFuture in a ScheduledTaskFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ListeningExecutorWrapper implements ScheduledExecutorService {

    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService executor) {
        super(executor);
        this.delegate = executor;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable that yields null, so one-shot
        // runnables follow the same path as callables.
        com.google.common.util.concurrent.ListenableFutureTask task = com.google.common.util.concurrent.ListenableFutureTask.create(Executors.callable(runnable, null));
        return new ScheduledTaskFuture(task, this.delegate.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Periodic runs are wrapped in RunnableTask rather than a ListenableFutureTask, which as a
        // FutureTask would run its body only once.
        RunnableTask task = new RunnableTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask task = new RunnableTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        com.google.common.util.concurrent.ListenableFutureTask task = com.google.common.util.concurrent.ListenableFutureTask.create(callable);
        return new ScheduledTaskFuture(task, this.delegate.schedule(task, delay, unit));
    }
}
