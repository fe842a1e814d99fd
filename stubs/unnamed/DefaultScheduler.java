package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class DefaultScheduler extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
    public static final kotlin.coroutines.CoroutineContext.Key<DefaultScheduler> KEY = new kotlin.coroutines.CoroutineContext.Key<DefaultScheduler>() {
    };

    private DefaultScheduler() {
        super(KEY);
    }
}
