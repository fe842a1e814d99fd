package unnamed;

/**
 * Stand-in for a Play services pending task (not served): run by DispatchRunnable2 kind 7, and, as the
 * tasks implementation (zzw, internal) that TypedRunnable reads, its listeners and outcome.
 */
public interface PendingTask extends Runnable {
    ListenerQueue listeners();

    Exception getException();

    Object getResult();

    void setException(Exception exception);

    /** Hands the outcome to the queued listeners once the task is complete. */
    void flushListeners();
}
