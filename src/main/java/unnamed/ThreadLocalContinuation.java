/*
 * Coroutine scope for undispatched starts that records, per thread, a context and the
 * thread-context state to restore for it. The constructor records that pair when the caller's
 * interceptor is not a CoroutineDispatcher. afterResume clears the pair and resumes the caller
 * inside the caller's thread context. It then restores the previous state, unless a
 * ThreadLocalContinuation looked up for that context reports false from wasCleared.
 * afterCompletion only clears the pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ThreadLocalContinuation extends ScopeCoroutine {
    /**
     * Holds one (context, saved state) Pair per thread. threadLocalIsSet becomes true on the first
     * set and is never reset.
     */
    public final ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Continuation continuation, CoroutineContext context) {
        // UndispatchedMarker is added only when the context lacks it, so the marker appears at
        // most once.
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, continuation);
        this.threadLocal = new ThreadLocal();
        // When the interceptor is not a CoroutineDispatcher, the thread context is updated and at
        // once restored so that the returned state can be recorded for clearThreadLocal.
        if (!(continuation.getContext().get(InterceptorKey.KEY) instanceof CoroutineDispatcher)) {
            Object state = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, state);
            setThreadContext(context, state);
        }
    }

    public final void clearThreadLocal() {
        if (this.threadLocalIsSet) {
            Pair keyMapping = (Pair) this.threadLocal.get();
            if (keyMapping != null) {
                // Restoring the recorded state before removing the entry puts the thread's context
                // elements back as they were when the pair was stored.
                ThreadContextUtils.restoreThreadContext((CoroutineContext) keyMapping.getFirst(), keyMapping.getSecond());
            }
            this.threadLocal.remove();
        }
    }

    public final boolean wasCleared() {
        boolean cleared = false;
        // Returns false only when a pair was set at some point but none is present on this thread
        // now. In every case the entry for this thread is removed.
        if (this.threadLocalIsSet && this.threadLocal.get() == null) {
            cleared = true;
        }
        this.threadLocal.remove();
        return !cleared;
    }

    // afterCompletionUndispatched in later kotlinx versions
    public final void afterCompletion() {
        clearThreadLocal();
    }

    @Override
    public final void afterResume(Object obj) {
        // Clears this scope's own record before resuming, so its saved state is restored first.
        clearThreadLocal();
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        ThreadLocalContinuation threadLocalContinuation = null;
        Object oldState = ThreadContextUtils.updateThreadContext(context, null);
        // The undispatched continuation is looked up only when the caller's context actually has
        // thread elements to restore.
        if (oldState != ThreadContextUtils.NO_THREAD_ELEMENTS) {
            threadLocalContinuation = UtilityFunctions.findThreadLocalContinuation(continuation, context, oldState);
        }
        try {
            continuation.resumeWith(result);
        } catch (Throwable error) {
            // Whether resumption succeeds or throws, the previous state is restored unless the
            // found continuation reports false from wasCleared.
            if (threadLocalContinuation == null || threadLocalContinuation.wasCleared()) {
                ThreadContextUtils.restoreThreadContext(context, oldState);
            }
            throw error;
        }
        if (threadLocalContinuation != null) {
            if (!threadLocalContinuation.wasCleared()) {
                return;
            }
        }
        ThreadContextUtils.restoreThreadContext(context, oldState);
    }

    public final void setThreadContext(CoroutineContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair(context, obj));
    }
}
