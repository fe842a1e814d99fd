package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor (not served). */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** An executor that runs on executor, and on rejection runs the future so it fails instead of hanging. */
    public static Executor rejectionPropagating(Executor executor, Runnable future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.run();
            }
        };
    }
}
