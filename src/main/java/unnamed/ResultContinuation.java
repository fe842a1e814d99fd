/*
 * A continuation step that rethrows a failed result and otherwise returns the value unchanged.
 */
package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
