package unnamed;

/** Stand-in for kotlinx.coroutines' CancellableContinuation as the first commit's copies call it. */
public interface ContinuationHandle {
    void resumeWith(Object result);

    boolean cancel(Throwable cause);
}
