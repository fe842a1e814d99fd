/*
 * Continuation frame for a suspended emit. On resume it stores the result, sets the sign bit of
 * label and calls the owner's emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SuspendContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation completion) {
        super(completion);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so emit can tell this frame apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
