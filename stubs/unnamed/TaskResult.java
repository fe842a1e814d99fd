package unnamed;

/** Stand-in for Play services tasks' task implementation (internal): its outcome once complete. */
public class TaskResult {
    public volatile boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }
}
