package unnamed;

/** Stand-in for Play services' TaskCompletionSource (not served): its task, completed with a result. */
public final class TaskSource {
    public final FinishedTask task = new FinishedTask();

    /** What hears the task once it is done (run by flushCallbacks). */
    public final java.util.List<CompletionCallback> completionCallbacks = new java.util.ArrayList<>();

    public void setResult(Object value) {
        task.setResult(value);
        flushCallbacks();
    }

    public void setException(Exception error) {
        task.exception = error;
        task.complete = true;
        flushCallbacks();
    }

    /** Once the task is done, runs each waiting callback once. */
    public void flushCallbacks() {
        java.util.List<CompletionCallback> due;
        synchronized (completionCallbacks) {
            if (!task.complete) {
                return;
            }
            due = new java.util.ArrayList<>(completionCallbacks);
            completionCallbacks.clear();
        }
        for (CompletionCallback callback : due) {
            callback.onComplete(task);
        }
    }

    public interface CompletionCallback {
        void onComplete(FinishedTask task);
    }
}
