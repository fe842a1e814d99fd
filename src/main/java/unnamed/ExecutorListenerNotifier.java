/*
 * Adapts one of four listener types to task completion. The chosen constructor fixes kind, and
 * notifyListener uses it to decide whether the outcome applies and, if it does, posts a runnable
 * on the supplied executor. Canceled listeners fire only on cancellation, complete listeners on
 * every outcome, failure listeners only when the task neither succeeded nor was canceled, and
 * success listeners only on success.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListenerNotifier implements TaskCompletionListener {
    // Selects which task outcome triggers the listener
    public final int kind;
    /**
     * Used only as a barrier before dispatch: each branch enters and leaves it with an empty body.
     */
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public ExecutorListenerNotifier(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public ExecutorListenerNotifier(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    public ExecutorListenerNotifier(Executor executor, CanceledListener canceledListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = canceledListener;
    }

    public ExecutorListenerNotifier(Executor executor, CompleteListener completeListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    @Override // unnamed.TaskCompletionListener
    public final void notifyListener(TaskResult taskResult) {
        // Kind 3 falls to default, so a notifier built with a SuccessListener takes the last
        // branch.
        switch (this.kind) {
            case 0:
                if (taskResult.canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new DispatchRunnable2(this, 8));
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new TypedRunnable(this, taskResult, 26, false));
                return;
            case 2:
                // A failed task passes both checks and dispatches, while a canceled one returns
                // early even though it is not successful.
                if (taskResult.isSuccessful() || taskResult.canceled) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new TypedRunnable(this, taskResult, 27, false));
                return;
            default:
                if (taskResult.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TypedRunnable(this, taskResult, 28, false));
                }
                return;
        }
    }
}
