package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public class BaseCoroutine {
    public final kotlin.coroutines.CoroutineContext context;

    public BaseCoroutine(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    /** Starts the block in the context with this coroutine as its receiver. */
    public void start(kotlinx.coroutines.CoroutineStart start, BaseCoroutine receiver, kotlin.jvm.functions.Function2 block) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, block);
    }
}
