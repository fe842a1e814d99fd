package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class StandaloneJob extends BaseCoroutine {
    public StandaloneJob(kotlin.coroutines.CoroutineContext context, boolean active) {
        super(context);
    }
}
