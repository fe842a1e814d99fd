/*
 * Wraps a Runnable and adds an owner-thread slot from AbstractOwnableSynchronizer; run does
 * nothing itself, and toString reports the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Runnable task;

    public ExclusiveRunnable(Runnable task) {
        this.task = task;
    }

    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
