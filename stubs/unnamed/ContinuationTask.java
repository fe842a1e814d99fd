package unnamed;

/**
 * Stand-in for Play services tasks' continueWithTask continuation (a tasks internal): the
 * continuation and the task its outcome completes.
 */
public abstract class ContinuationTask implements SuccessListener, FailureListener, CanceledListener {
    public PendingTask result;
    public Object continuation;
}
