package unnamed;

/** Stand-in for a task that runs once when executed. */
public interface PendingTask {
    void execute();
    ListenerQueue listeners();

    Exception getException();

    Object getResult();

    void setException(Exception exception);

    /** Hands the outcome to the queued listeners once the task is complete. */
    void flushListeners();
}
