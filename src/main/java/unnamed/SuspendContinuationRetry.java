/*
 * Continuation frame for a suspended emit that re-enters the owner's emit with itself after
 * recording the resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationRetry extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SuspendContinuationRetry(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the re-entry as a resume rather than a new invocation of
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
