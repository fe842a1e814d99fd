/*
 * Continuation for ExtensionUpdateWorker.doWork. On resume it stores the result, marks the state,
 * and calls doWork again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wtf.mazy.peel.work.ExtensionUpdateWorker;

public final class UpdateWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ExtensionUpdateWorker worker;

    public UpdateWorkerContinuation(ExtensionUpdateWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resume flag before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
