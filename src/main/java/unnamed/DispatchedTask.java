package unnamed;

import java.util.concurrent.CancellationException;

/**
 * resumeMode decides whether a cancelled job replaces the result. Only modes 1 and 2 check the
 * job.
 */
public abstract class DispatchedTask extends x53 {
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    /**
     * Does nothing by default. It is called with the job's cause before a cancelled resume.
     */
    public void cancel(CancellationException cancellationException) {
    }

    public abstract sz getDelegate();

    /**
     * Only a yv state carries an exception. Any other state counts as a success value.
     */
    public Throwable getExceptionOrNull(Object obj) {
        yv completed;
        if (obj instanceof yv) {
            completed = (yv) obj;
        } else {
            completed = null;
        }
        if (completed != null) {
            return completed.a;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        q30.v(getDelegate().getContext(), new t00("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th));
    }

    public abstract Object takeState();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (k90) null;
            }
            sz delegate = getDelegate();
            l90 dispatched = (l90) delegate;
            sz continuation = dispatched.p;
            Object countOrElement = dispatched.r;
            e00 context = continuation.getContext();
            Object oldValue = an1.G(context, countOrElement);
            nb1 job = null;
            id3 undispatched = oldValue != an1.l ? qe.u0(continuation, context, oldValue) : null;
            try {
                e00 context2 = continuation.getContext();
                Object state = takeState();
                Throwable exceptionOrNull = getExceptionOrNull(state);
                if (exceptionOrNull == null) {
                    int mode = this.resumeMode;
                    // The job is looked up only when the state holds no exception and the mode is
                    // 1 or 2.
                    if (mode == 1 || mode == 2) {
                        job = (nb1) context2.M(ud0.q);
                    }
                }
                // An inactive job wins over a success value, and the continuation resumes with the
                // job's cancellation cause.
                if (job != null && !job.b()) {
                    CancellationException cause = job.q();
                    cancel(cause);
                    continuation.resumeWith(qw2.d(cause));
                } else if (exceptionOrNull != null) {
                    continuation.resumeWith(new ql2(exceptionOrNull));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable th) {
                // The same restore runs when resuming throws, before the exception is rethrown.
                if (undispatched == null || undispatched.e0()) {
                    an1.A(context, oldValue);
                }
                throw th;
            }
            if (undispatched == null || undispatched.e0()) {
                an1.A(context, oldValue);
            }
        } catch (k90 e) {
            // A k90 is reported through its wrapped cause. Any other throwable is treated as
            // fatal.
            q30.v(getDelegate().getContext(), e.l);
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }
}
