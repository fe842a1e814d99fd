package unnamed;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final ScopeContext scope;

    public ContextScope(CoroutineScope coroutineScope) {
        this.scope = coroutineScope.getScopeContext();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        CoroutineKeys key = CoroutineKeys.JOB;
        Job job = (Job) this.scope.get(key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override // unnamed.CoroutineScope
    public final ScopeContext getScopeContext() {
        return this.scope;
    }
}
