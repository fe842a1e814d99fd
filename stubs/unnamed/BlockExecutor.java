package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Room's internal executor of a suspend block on a connection, named by its label (DualDelegate implements it). */
public interface BlockExecutor {
    Object execute(String label, SuspendBlock block, Continuation continuation);
}
