package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Play services tasks' immediate executor: runs each command on the calling thread. */
public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
