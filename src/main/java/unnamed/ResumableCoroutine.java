/*
 * Continuation for a suspending await call on its owner. When resumed, it records the result and a
 * label, then re-enters await.
 */
package unnamed;

public final class ResumableCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendScope scope;

    public Object firstValue;

    public ValueHolder firstHolder;

    public Object secondValue;

    public boolean flag;

    public ValueHolder secondHolder;
    public int label;
    public SuspendState pendingState;
    public final SuspendTarget owner;
    public Object result;

    public ResumableCoroutine(SuspendTarget owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label, so the re-entered await call can recognize this
        // continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        return owner.await(false, null, this);
    }
}
