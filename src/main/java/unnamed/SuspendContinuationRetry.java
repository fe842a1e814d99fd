package unnamed;

public final class SuspendContinuationRetry extends Continuation2 {
    public Object result;
    public int label;
    public final RetryingCollector owner;

    public SuspendContinuationRetry(RetryingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
