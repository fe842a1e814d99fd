package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

/**
 * The suspend lambda that the callers of SuspendWorkTask.kt's bodies launch: kind picks the body.
 * Kind 2 emits a channel flow into a collector (collectAndTrack), kind 4 submits a selection to
 * its source under a group's key (submitItems), kind 17 follows a work item's constraints for a
 * listener (trackConstraints; the callers hand the item first and the controllers second).
 */
public final class SuspendWorkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;
    public Object L$0;

    public SuspendWorkTask(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendWorkTask task = new SuspendWorkTask(first, second, third, completion, kind);
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Resumed after the body suspended: the body has finished.
        if (label == 1) return Unit.INSTANCE;
        label = 1;
        CoroutineScope scope = (CoroutineScope) L$0;
        Object done;
        switch (kind) {
            case 2:
                done = second instanceof unnamed.ChannelFlow
                        ? SuspendWorkTaskKt.collectAndTrack((FlowCollector) first, (unnamed.ChannelFlow) second, scope, this)
                        : SuspendWorkTaskKt.collectAndTrack((FlowCollector) first, (ChannelFlow) second, scope, this);
                break;
            case 4:
                done = SuspendWorkTaskKt.submitItems((ItemSourceOwner) first, (List) second, (KeyedItem) third, this);
                break;
            case 17:
                done = SuspendWorkTaskKt.trackConstraints((ConstraintControllers) second, (WorkItem) first, (ConstraintListener) third, this);
                break;
            default:
                throw new IllegalStateException("SuspendWorkTask kind " + kind);
        }
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendWorkTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
