package unnamed;

/**
 * Stand-in for a work library's serial task (kind 24): runs the command, then hands the queue's
 * next task to the SerialExecutor that holds it, also when the command throws.
 */
public final class ChainedRunnable implements Runnable {
    public final int kind;
    public final Runnable command;
    public final SerialExecutor executor;

    public ChainedRunnable(int kind, Runnable command, SerialExecutor executor) {
        this.kind = kind;
        this.command = command;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
