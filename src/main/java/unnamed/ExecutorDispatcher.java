/*
 * Wraps a plain Executor as a kotlinx coroutine dispatcher that also implements Delay. Work goes
 * straight to the executor. Delays and timeouts use it only when it is a ScheduledExecutorService,
 * and go to DefaultExecutor otherwise. A rejected task cancels the caller's Job with a
 * CancellationException that carries the rejection. Equality, hashing, text and closing all follow
 * the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher implements kotlinx.coroutines.Delay {
    /**
     * Used by every method below; equals and hashCode compare it by reference, and close shuts it
     * down when it is an ExecutorService.
     */
    public final Executor executor;

    /**
     * Any failure in the reflective call is swallowed, so construction never fails because of it.
     * The reflective call only happens for a ScheduledThreadPoolExecutor when the policy method is not null.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.SET_REMOVE_ON_CANCEL_POLICY;
        try {
            Object candidate = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                candidate = executor;
            }
            // Casting null succeeds, so any other executor type passes through with
            // scheduledExecutor null and no reflective call.
            ScheduledThreadPoolExecutor scheduledExecutor = (ScheduledThreadPoolExecutor) candidate;
            if (scheduledExecutor != null) {
                // Reflectively switches the policy on when the method is available
                method = ExecutorReflection.SET_REMOVE_ON_CANCEL_POLICY;
                if (method != null) {
                    // With TRUE the pool removes cancelled scheduled tasks from its queue at once
                    // instead of keeping them until their delay ends.
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }

    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * If the executor rejects the block, the job in context is cancelled with the rejection as
     * cause. The block is then still dispatched through Dispatchers.IO, so it is never silently dropped.
     */
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, final Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException exception) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            // initCause keeps the RejectedExecutionException reachable from the cancellation, so
            // the Job's failure shows why the task was refused.
            cancellation.initCause(exception);
            // A context with no Job skips the cancel but still reaches the IO fallback below.
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(cancellation);
            }

            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            dispatcher.dispatch(context, block);
        }

    }

    /**
     * Delays work only when the executor is a ScheduledExecutorService. Otherwise, or when
     * scheduling is rejected, DefaultExecutor handles the delay.
     */
    @Override
    public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
        ScheduledExecutorService service = null;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        }

        ScheduledFuture future = null;
        if (service != null) {
            TypedRunnable task = new TypedRunnable(14, this, continuation);
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            try {
                // The delay is read in milliseconds; a zero or negative value asks the pool to run
                // the task as soon as possible.
                future = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException exception) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(exception);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }

        if (future != null) {
            // invokeOnCancellation calls the FutureCancelHandle if the continuation is cancelled
            // before the scheduled task resumes it.
            continuation.invokeOnCancellation(new FutureCancelHandle(future));
        } else {
            kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }

    }

    /**
     * Follows the same rule as scheduleResumeAfterDelay: schedule on our executor when possible, else hand the block to
     * DefaultExecutor.
     */
    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService service = null;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        }

        ScheduledFuture future = null;
        if (service != null) {
            try {
                // Unlike the delay path, the caller's block itself is scheduled, with no wrapping
                // task.
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException exception) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(exception);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }

        // Both branches yield a DisposableHandle: the scheduled future wrapped in
        // FutureCancelHandle, or the handle DefaultExecutor returns.
        return (kotlinx.coroutines.DisposableHandle) (future != null ? new FutureCancelHandle(future) : kotlinx.coroutines.DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context));
    }

    @Override
    public String toString() {
        // Returns the executor's own text, so the dispatcher prints as the executor it wraps.
        return this.executor.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses executor identity, not the executor's equals, to match the
        // identityHashCode in hashCode.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public void close() {
        // Only an ExecutorService can be shut down; for a plain Executor close does nothing.
        ExecutorService service = null;
        if (this.executor instanceof ExecutorService) {
            service = (ExecutorService) this.executor;
        }
        if (service != null) {
            // shutdown lets queued and running tasks finish but takes no new ones, so a later
            // dispatch the executor rejects cancels its Job and goes to Dispatchers.IO.
            service.shutdown();
        }
    }

    @Override
    public Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        // Uses the Delay interface default, which returns at once for a zero or negative time and
        // otherwise suspends through scheduleResumeAfterDelay above.
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }
}
