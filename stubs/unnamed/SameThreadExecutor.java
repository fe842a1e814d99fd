package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx.concurrent's direct executor as the copies name it: runs each task at once. */
public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
