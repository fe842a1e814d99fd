/*
 * Resumption point for owner.f: stores the resumed value in result, sets the top bit of label and
 * calls owner.f(false, this) again.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean started;
    public Object result;
    public int label;
    public final qa2 owner;
    public ay context;

    public SuspendContinuation3(qa2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the existing low bits of label and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(false, this);
    }
}
