package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for Guava's AbstractFuture internals (private there) as the copied SettableFuture
 * (SettableFutureImpl) reaches them: the value slot (null while pending; NULL for a null result, a
 * Failure, a Cancellation, or the FutureListener of a future it is being set from), its
 * compare-and-set helper, complete (wakes waiters, runs listeners) and a done future's value.
 */
public abstract class AbstractFuture implements ListenableFuture<Object> {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean listenersRun;

    /** The compare-and-set of a future's value slot. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        public boolean casValue(AbstractFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed result. */
    public static final class Failure {
        public static final Failure FALLBACK_INSTANCE = new Failure(new Throwable("Failure occurred while trying to finish a future."));
        public final Throwable exception;

        public Failure(Throwable exception) {
            if (exception == null) {
                throw new NullPointerException();
            }
            this.exception = exception;
        }
    }

    /** A cancelled result, and whether the cancel asked to interrupt. */
    public static final class Cancellation {
        public final boolean wasInterrupted;
        public final Throwable cause;

        public Cancellation(boolean wasInterrupted, Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    /** Held as the value while the owner is being set from another future; copies that future's result once it is done. */
    public static final class FutureListener implements Runnable {
        public final AbstractFuture owner;
        public final ListenableFuture future;

        public FutureListener(AbstractFuture owner, ListenableFuture future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public void run() {
            if (owner.value != this) {
                return;
            }
            if (ATOMIC_HELPER.casValue(owner, this, getFutureValue(future))) {
                complete(owner);
            }
        }
    }

    /** The value slot's form of a done future's result. */
    public static Object getFutureValue(ListenableFuture future) {
        if (future instanceof AbstractFuture) {
            Object v = ((AbstractFuture) future).value;
            if (!(v instanceof FutureListener)) {
                return v;
            }
        }
        // Here future.get can be interrupted, and the interrupt becomes a Failure result, unlike
        // Guava, which waits for a non-Guava future's result uninterruptibly.
        try {
            Object v = future.get();
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Failure(e);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    /** Wakes the waiters and runs the listeners of a future whose value is now set. */
    public static void complete(AbstractFuture future) {
        List<Object[]> toRun;
        synchronized (future) {
            future.listenersRun = true;
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
            future.notifyAll();
        }
        // Each listener runs through executor.execute with nothing around it, so an exception
        // thrown by an executor leaves complete and the listeners after it never run, unlike
        // Guava, which catches and logs such an exception and goes on with the rest.
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // A null listener or executor is stored without a check in this stub, unlike Guava's
        // addListener, which throws NullPointerException for either.
        synchronized (this) {
            if (!listenersRun) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof FutureListener);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        if (v == null || v instanceof FutureListener) {
            if (ATOMIC_HELPER.casValue(this, v, new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")))) {
                if (v instanceof FutureListener) {
                    ((FutureListener) v).future.cancel(mayInterruptIfRunning);
                }
                complete(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // An interrupt is only seen inside wait, so an already interrupted thread still gets the
        // value of a done future, unlike Guava's get, which throws InterruptedException first.
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object v) throws ExecutionException {
        if (v instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) v).cause);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : v;
    }
}
