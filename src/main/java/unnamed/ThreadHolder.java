/*
 * A coroutine event loop whose getThread returns the thread supplied at construction, fixed for
 * the loop's lifetime.
 */
package unnamed;

public final class ThreadHolder extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
