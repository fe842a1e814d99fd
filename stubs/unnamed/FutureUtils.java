package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's Futures.getDone (not served): the value of a finished future. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return FutureValues.getUninterruptibly(future);
    }
}
