package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class CompletingBlock implements kotlin.jvm.functions.Function2 {
    public final CompletableResult completion;
    public final kotlin.jvm.functions.Function2 block;

    public CompletingBlock(CompletableResult completion, kotlin.jvm.functions.Function2 block) {
        this.completion = completion;
        this.block = block;
    }

    /** Runs the block with the scope and completes the result with its value or failure. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Object value = block.invoke(scope, continuation);
            if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.complete(value);
            }
            return value;
        } catch (Throwable e) {
            completion.fail(e);
            return kotlin.Unit.INSTANCE;
        }
    }
}
