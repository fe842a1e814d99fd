package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx-coroutines' ScopeCoroutine (internal) as the copied DispatchedCoroutine extends it: the continuation it finally resumes, its context, and the resume that a result goes through. */
public abstract class BaseScopedContinuation implements Continuation<Object> {
    public final Continuation delegateContinuation;
    private final CoroutineContext context;

    public BaseScopedContinuation(Continuation delegate, CoroutineContext context) {
        this.delegateContinuation = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public abstract void resume(Object value);
}
