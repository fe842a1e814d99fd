/*
 * Flow collector that hands each value and the continuation to a ResultMapper. When the mapper
 * suspends, it passes COROUTINE_SUSPENDED back so the caller suspends too; otherwise it discards
 * the mapper's result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionWrapper implements kotlinx.coroutines.flow.FlowCollector {
    public final ResultMapper delegate;

    public SuspendFunctionWrapper(ResultMapper mapper) {
        this.delegate = mapper;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.delegate.map(continuation, obj);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
