package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Collector owner;

    public SuspendContinuation(Collector flowCollector, Continuation completion) {
        super(completion);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
