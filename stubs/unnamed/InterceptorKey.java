package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class InterceptorKey implements kotlin.coroutines.CoroutineContext.Key<ContextElement> {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    /** The served ContinuationInterceptor key, as ChannelFlow looks for a dispatcher in a context. */
    public static final kotlin.coroutines.CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;
}
