package unnamed;

public final class SuspendFunctionWrapper implements Context2 {
    public final ResultMapper delegate;

    public SuspendFunctionWrapper(SharedResultMapper mapper) {
        this.delegate = mapper;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.delegate.map(continuation, obj);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
