package unnamed;

public final class ResultContinuation extends SuspendBlock {
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, and otherwise passes it through unchanged.
        ResultChecks.throwOnFailure(result);
        return result;
    }

    public ResultContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
