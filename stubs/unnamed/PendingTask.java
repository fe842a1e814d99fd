package unnamed;

/**
 * Stand-in for Play services tasks' task implementation (zzw, internal): its listeners and outcome.
 */
public abstract class PendingTask {
    public final ListenerQueue listeners = new ListenerQueue();

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract void setException(Exception exception);

    /** Hands the outcome to the queued listeners once the task is complete. */
    public abstract void flushListeners();
}
