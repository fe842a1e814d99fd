/*
 * Each constructor fixes kind, which chooses both the runnable class that wraps each submitted
 * command and the cast used before handing a task to the executor. execute adds a wrapped command
 * to the queue under the lock and calls scheduleNext only when no task is active. scheduleNext
 * takes the next wrapper, records it as activeTask and passes it to the executor. An empty queue
 * leaves activeTask null, so the next execute starts the chain again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Runs queued tasks one after another on the wrapped executor.
public final class SerialExecutor implements Executor {
    public final int kind;
    public final Object lock;
    /**
     * Non-null while a queued task has been handed out. It is changed only in scheduleNext, while
     * the lock is held.
     */
    public Runnable activeTask;
    public final ArrayDeque tasks;
    public final Executor executor;

    public SerialExecutor(DispatchExecutor dispatcher) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = dispatcher;
    }

    /**
     * Called from execute while the lock is already held. Java monitors are reentrant, so the
     * nested synchronized block does not block the calling thread.
     */
    public final void scheduleNext() {
        Runnable next;
        Object obj;
        // Cases 0 and 1 differ only in the cast before execute. All three cases poll and record
        // the next task the same way.
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    next = (Runnable) this.tasks.poll();
                    this.activeTask = next;
                    if (next != null) {
                        ((DispatchExecutor) this.executor).execute(next);
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    next = (Runnable) this.tasks.poll();
                    this.activeTask = next;
                    if (next != null) {
                        ((ExecutorService) this.executor).execute(next);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    obj = this.tasks.poll();
                    Runnable next2 = (Runnable) obj;
                    this.activeTask = next2;
                    if (obj != null) {
                        this.executor.execute(next2);
                    }
                }
                return;
        }
    }

    public SerialExecutor(Executor executor) {
        this.kind = 2;
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    // The wrapper receives this executor as well as the command.
                    this.tasks.add(new DispatchRunnable(0, this, command));
                    // Only a command submitted while idle starts a task. If three arrive at once,
                    // the first starts and the other two wait in the queue.
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new TypedRunnable(16, this, command));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.offer(new ChainedRunnable(24, command, this));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }
}
