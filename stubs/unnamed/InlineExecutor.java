package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's direct executor under the name CachedFlagReader uses: runs each task at once on the calling thread. */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
