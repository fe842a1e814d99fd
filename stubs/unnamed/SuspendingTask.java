package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the two-argument suspend function whose frame SuspendContinuation2 is. */
public interface SuspendingTask {
    Object execute(String label, SuspendBlock callback, Continuation<?> continuation);
}
