package unnamed;

/** Stand-in for Guava's SequentialExecutor (not served): its lock and the hand-over to the next task. */
public abstract class SequentialExecutor {
    public final Object lock = new Object();

    public abstract void scheduleNext();
}
