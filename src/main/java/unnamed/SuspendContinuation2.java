/*
 * Keeps the state of a suspended call to SuspendingTask.execute across suspension points and
 * re-enters that call when resumed.
 */
package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public final SuspendingTask body;
    public Object result;
    public int state;
    public SuspendBlock callback;
    public String label;

    public SuspendContinuation2(SuspendingTask task, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.body = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Marks the frame as resumed before re-entering the suspend function.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The sign bit set in state tells execute that this is a resumption of its own frame, so
        // it reuses this continuation instead of wrapping it again.
        return this.body.execute(null, null, this);
    }
}
