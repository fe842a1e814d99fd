/*
 * Wraps a throwable raised by a coroutine dispatcher, naming the dispatcher and context in the
 * message and keeping the original throwable as the cause.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    public CoroutineDispatcherException(Throwable th, kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, th);

        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
