package unnamed;

/** Stand-in for a task that runs once when executed. */
public interface PendingTask {
    void execute();
}
