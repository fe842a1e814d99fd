package unnamed;

/** Vòng đời -> hủy Job khi DESTROYED. */
public final class LifecycleJobBinder implements LifecycleListener, CoroutineScope {
    public final LifecycleSource lifecycle;
    public final ScopeContext coroutineContext;

    public LifecycleJobBinder(LifecycleSource lifecycleSource, ScopeContext scopeContext) {
        scopeContext.getClass();
        this.lifecycle = lifecycleSource;
        this.coroutineContext = scopeContext;
        // If the lifecycle is already DESTROYED when this is built, the job is cancelled
        // immediately.
        if (((LifecycleRegistry) lifecycleSource).h == LifecycleState.DESTROYED) {
            Job job = (Job) scopeContext.get(CoroutineKeys.JOB);
            if (job != null) {
                job.g(null);
            }
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleSource lifecycleSource = this.lifecycle;
        // Any state at or below DESTROYED in enum order removes this observer before cancelling
        // the job, so no further events reach it.
        if (((LifecycleRegistry) lifecycleSource).h.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycleSource.removeObserver(this);
            CoroutineKeys coroutineKeys = CoroutineKeys.JOB;
            ScopeContext scopeContext = this.coroutineContext;
            Job job = (Job) scopeContext.get(coroutineKeys);
            if (job != null) {
                job.g(null);
            }
        }
    }

    @Override // unnamed.CoroutineScope
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
