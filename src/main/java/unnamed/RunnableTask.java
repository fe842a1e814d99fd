/*
 * Runs a wrapped Runnable as a future; any throwable from the task fails the future through
 * setException and is then rethrown to the caller of run.
 */
package unnamed;

public final class RunnableTask extends com.google.common.util.concurrent.AbstractFuture implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        // Fails fast with NullPointerException on a null runnable.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // unnamed.AbstractTask
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            setException(th);
            throw th;
        }
    }
}
