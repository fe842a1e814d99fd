/*
 * Base for a runnable that resumes a coroutine continuation once it is scheduled. run takes the
 * stored state from takeState and installs the continuation's thread context. It then resumes with
 * a cancellation, an exception or a success value, and restores the context whether or not the
 * resume throws. Subclasses supply getDelegate and takeState, and may override cancel,
 * getExceptionOrNull and getSuccessfulResult to change how the state is split into an outcome.
 * Failures inside run itself go to the context's exception handler instead of propagating.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;

public abstract class DispatchedTask extends Task {
    /**
     * Only the values 1 and 2 make run check the Job for cancellation before resuming.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void cancel(CancellationException cancellationException) {
    }

    public abstract Continuation getDelegate();

    /**
     * Returns the cause only when the state is a CompletedExceptionally; any other state,
     * including null, counts as success.
     */
    public Throwable getExceptionOrNull(Object obj) {
        CompletedExceptionally completed;
        if (obj instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) obj;
        } else {
            completed = null;
        }
        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th));
    }

    public abstract Object takeState();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (k90) null;
            }
            Continuation delegate = getDelegate();
            // run requires the delegate to be a DispatchedContinuation; any other type fails the
            // cast and reaches handleFatalException.
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            Job job = null;
            // When a thread element was installed, an UndispatchedCoroutine may be returned, and
            // its clearThreadContext result then decides whether the context is restored here.
            UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue) : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object state = takeState();
                Throwable exceptionOrNull = getExceptionOrNull(state);
                if (exceptionOrNull == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) context2.get(Job.Key);
                    }
                }
                // A Job that is no longer active wins over the stored state: the task is cancelled
                // and the continuation resumes with the job's CancellationException.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    cancel(cause);
                    continuation.resumeWith(ResultKt.createFailure(cause));
                } else if (exceptionOrNull != null) {
                    continuation.resumeWith(ResultKt.createFailure(exceptionOrNull));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable th) {
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            // Both the normal and the throwing path restore the thread context, so the worker
            // thread does not keep this coroutine's elements.
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (k90 e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), e.l);
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }
}
