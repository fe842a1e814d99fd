package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor (package-private there). */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    /** An executor that fails future when executor rejects its listener. */
    public static Executor wrapExecutor(Executor executor, Object future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                ((AbstractFuture) future).cancel(false);
                throw e;
            }
        };
    }
}
