package unnamed;

public final class CollectorAdapter implements Collectable, Flow, FusibleFlow {
    public final FlowCollector collector;
    private final Job job;

    public CollectorAdapter(FlowCollector collector) {
        this.collector = collector;
        this.job = null;
    }

    @Override
    public final Object collect(Context2 flowCollector, Continuation continuation) {
        final FlowCollector collector = this.collector;
        collector.collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow fuse(Scope continuationExceptionHandler, int capacity, BufferPolicy onBufferOverflow) {
        return AwaitKt.fuseFlow(this, continuationExceptionHandler, capacity, onBufferOverflow);
    }

}
