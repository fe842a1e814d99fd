package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Room's internal executor over a single connection (DualDelegate hands on to it): the database it serves and the block it runs. */
public abstract class ConnectionExecutor implements BlockExecutor {
    public Database database;

    @Override
    public abstract Object execute(String label, SuspendBlock block, Continuation continuation);
}
