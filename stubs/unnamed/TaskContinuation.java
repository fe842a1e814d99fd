package unnamed;

/** Stand-in for Play services tasks' Continuation: the next task from a finished one. */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
