package unnamed;

/** Stand-in for a Play services task completion listener (not served): told when a task finished. */
public interface TaskCompleteListener {
    void onTaskComplete(FinishedTask task);
}
