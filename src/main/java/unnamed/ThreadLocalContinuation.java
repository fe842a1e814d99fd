package unnamed;

public final class ThreadLocalContinuation extends ScopedCoroutine {
    public final ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Resumable continuation, ExecutionContext context) {
        // Adds the marker only if it is absent, so the context always carries it exactly once.
        super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
        this.threadLocal = new ThreadLocal();
        // Without a dispatcher element, the current thread state is captured now. It is updated
        // and at once restored, and the returned state is kept for restoring later.
        if (!(continuation.getContext().get(InterceptorKey.INSTANCE) instanceof DispatcherElement)) {
            Object state = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, state);
            setThreadContext(context, state);
        }
    }

    /**
     * Restores the saved thread state only if one was ever set, then drops the entry for this
     * thread.
     */
    public final void clearThreadLocal() {
        if (this.threadLocalIsSet) {
            KeyMapping keyMapping = (KeyMapping) this.threadLocal.get();
            if (keyMapping != null) {
                ThreadContextUtils.restoreThreadContext((ExecutionContext) keyMapping.key, keyMapping.value);
            }
            this.threadLocal.remove();
        }
    }

    /**
     * Returns false only when a mapping was set and is already gone on this thread. It always
     * removes the entry.
     */
    public final boolean wasCleared() {
        boolean cleared = false;
        if (this.threadLocalIsSet && this.threadLocal.get() == null) {
            cleared = true;
        }
        this.threadLocal.remove();
        return !cleared;
    }

    @Override
    public final void afterCompletion() {
        clearThreadLocal();
    }

    @Override
    public final void afterResume(Object obj) {
        // The previous saved state is restored before this context is installed for the resume.
        clearThreadLocal();
        Object result = TaskUtils.resultToState(obj);
        Resumable continuation = this.delegate;
        ExecutionContext context = continuation.getContext();
        ThreadLocalContinuation threadLocalContinuation = null;
        Object oldState = ThreadContextUtils.updateThreadContext(context, null);
        if (oldState != ThreadContextUtils.NO_THREAD_ELEMENTS) {
            threadLocalContinuation = UtilityFunctions.findThreadLocalContinuation(continuation, context, oldState);
        }
        try {
            continuation.resumeWith(result);
        } catch (Throwable error) {
            // Restores on failure too, unless the found continuation reports false; the error is
            // rethrown either way.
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

    public final void setThreadContext(ExecutionContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new KeyMapping(context, obj));
    }
}
