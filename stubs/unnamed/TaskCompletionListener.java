package unnamed;

/** Stand-in for Play services tasks' internal completion listener (not public): told once a task is done. */
public interface TaskCompletionListener {
    void notifyListener(TaskResult taskResult);
}
