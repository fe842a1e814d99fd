/*
 * An Executor that runs each command at once on the calling thread; a null command throws at
 * getClass before anything runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
