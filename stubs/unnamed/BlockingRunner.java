package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class BlockingRunner {
    /** Waits for the awaited result; a failure is rethrown, a value returned. */
    public static Object run(Object dispatcher, AwaitBlock block) throws InterruptedException {
        Object state = block.completion.await();
        if (state instanceof FailedState) {
            throw new IllegalStateException(((FailedState) state).cause);
        }
        return state;
    }
}
