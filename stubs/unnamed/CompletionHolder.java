package unnamed;

/** Stand-in for Play services' TaskCompletionSource as its listener calls hold it: it completes its task once, with a result or an error. */
public class CompletionHolder {
    public final TaskState task = new TaskState();

    public boolean setResult(Object result) {
        return task.complete(result, null);
    }

    public boolean setError(Exception error) {
        return task.complete(null, error);
    }
}
