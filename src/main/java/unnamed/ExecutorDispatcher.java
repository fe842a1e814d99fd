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

public final class ExecutorDispatcher extends xh0 implements y70 {
    public final Executor executor;

    /**
     * Any failure in the reflective call is swallowed, so construction never fails because of it.
     * The reflective call only happens for a ScheduledThreadPoolExecutor when bx.a is not null.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = bx.a;
        try {
            Object candidate = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                candidate = executor;
            }
            ScheduledThreadPoolExecutor scheduledExecutor = (ScheduledThreadPoolExecutor) candidate;
            if (scheduledExecutor != null) {
                // Reflectively switches the policy on when the method is available
                method = bx.a;
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }

    }

    @Override
    public Executor W() {
        return this.executor;
    }

    /**
     * If the executor rejects the block, the job in context is cancelled with the rejection as
     * cause. The block is then still dispatched through u50.n, so it is never silently dropped.
     */
    @Override
    public void S(e00 context, final Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException exception) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(exception);
            nb1 job = (nb1) context.M(ud0.q);
            if (job != null) {
                job.g(cancellation);
            }

            s60 dispatcher = p90.a;
            u50.n.S(context, block);
        }

    }

    /**
     * Delays work only when the executor is a ScheduledExecutorService. Otherwise, or when
     * scheduling is rejected, h50.v handles the delay.
     */
    @Override
    public void I(long timeMillis, so continuation) {
        ScheduledExecutorService service = null;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        }

        ScheduledFuture future = null;
        if (service != null) {
            bv0 task = new bv0(14, this, continuation);
            e00 context = continuation.p;
            try {
                future = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException exception) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(exception);
                nb1 job = (nb1) context.M(ud0.q);
                if (job != null) {
                    job.g(cancellation);
                }
            }
        }

        // A null future means scheduling did not happen. The continuation then goes to the
        // fallback, never to both.
        if (future != null) {
            continuation.v(new lo(future, 0));
        } else {
            h50.v.I(timeMillis, continuation);
        }

    }

    /**
     * Follows the same rule as I: schedule on our executor when possible, else hand the block to
     * h50.v.
     */
    @Override
    public u90 u(long timeMillis, Runnable block, e00 context) {
        Executor executor = this.executor;
        ScheduledExecutorService service = null;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        }

        ScheduledFuture future = null;
        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException exception) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(exception);
                nb1 job = (nb1) context.M(ud0.q);
                if (job != null) {
                    job.g(cancellation);
                }
            }
        }

        return (u90) (future != null ? new t90(future) : h50.v.u(timeMillis, block, context));
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    /**
     * Equality and hash both use the executor's identity, so two dispatchers over the same
     * executor are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    /**
     * Shuts down the wrapped executor itself, which affects every other user of it. Executors that
     * are not an ExecutorService are left running.
     */
    @Override
    public void close() {
        ExecutorService service = null;
        if (this.executor instanceof ExecutorService) {
            service = (ExecutorService) this.executor;
        }
        if (service != null) {
            service.shutdown();
        }
    }
}
