/*
 * Results come from the task, delay and ordering from the schedule; a cancel that succeeds also
 * cancels the schedule.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Stand-in for Guava's ListenableScheduledTask (package-private there): the task's result, the schedule's delay, and a cancel that reaches both. */
public final class ScheduledTaskFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements ScheduledFuture {
    private final ScheduledFuture scheduled;

    public ScheduledTaskFuture(ListenableFuture task, ScheduledFuture scheduled) {
        super(task);
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Object other) {
        return scheduled.compareTo((Delayed) other);
    }
}
