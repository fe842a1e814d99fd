package unnamed;

/**
 * Picks one of two behaviours by kind. Kind 0 reacts to a fixed set of error codes when an options
 * flag is on; any other kind schedules a call on an executor.
 */
public final class DispatchFunction implements u44 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final AsyncResult a(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                ClientSettings settings = (ClientSettings) this.second;
                int code = ((CodedException) obj).code;
                // The handler runs only for these codes and only while the options' enabled flag
                // is set; every code still resolves to DONE.
                if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541 || code == 29542 || code == 29543 || code == 29544 || code == 29547) && ((ClientOptions) settings.options).enabled) {
                    errorHandler.handleError();
                }
                return ResolvedResult.DONE;
            default:
                final CallDispatcher dispatcher = (CallDispatcher) this.first;
                final CallRequest request = (CallRequest) this.second;
                Void unusedResult = (Void) obj;
                // The incoming value is ignored. The request runs as a new dispatched call on
                // whatever executor the provider returns at this moment.
                return ((CallExecutor) dispatcher.executorProvider.get()).execute(new DispatchedCall(dispatcher, request));
        }
    }
}
