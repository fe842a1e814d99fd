package unnamed;

/** Stand-in for Guava's runnable future task (not served): completes when its task runs. */
public final class TaskFuture extends uh1 implements Runnable {
    public InterruptibleRunner task;

    @Override
    public void run() {
        task.run();
    }
}
