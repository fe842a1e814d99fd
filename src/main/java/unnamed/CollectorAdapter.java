/*
 * Wraps a SharedFlow as a Flow that can also be fused with a context, buffer capacity and overflow
 * policy; collection goes straight to the shared flow, and fusion is handed to AwaitKt.fuseFlow
 * together with this adapter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class CollectorAdapter implements CancellableFlow, Flow, FusibleFlow {
    public final SharedFlow collector;
    private final Job job;

    public CollectorAdapter(SharedFlow collector) {
        this.collector = collector;
        this.job = null;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        final SharedFlow collector = this.collector;
        // Collecting a shared flow never completes normally, so this call either suspends or
        // throws, and the suspended marker below is the only normal result.
        collector.collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow fuse(CoroutineContext continuationExceptionHandler, int capacity, BufferOverflow onBufferOverflow) {
        return AwaitKt.fuseFlow(this, continuationExceptionHandler, capacity, onBufferOverflow);
    }

}
