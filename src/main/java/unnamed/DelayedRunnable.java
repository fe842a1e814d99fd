/*
 * Adapts a plain Runnable into a kotlinx coroutines event-loop delayed task, scheduled at the
 * nanosecond time passed to the superclass, whose run simply runs the wrapped runnable.
 */
package unnamed;

public final class DelayedRunnable extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long nanos) {
        super(nanos);
        this.task = runnable;
    }

    @Override
    public final String toString() {
        // The description is the base task's string with the wrapped runnable appended directly,
        // with no separator.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(task);
        return sb.toString();
    }

    @Override
    public final void run() {
        task.run();
    }
}
