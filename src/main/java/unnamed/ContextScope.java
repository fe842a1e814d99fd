/*
 * Exposes a captured coroutine context as a scope that can be closed: closing cancels the Job held
 * in that context, and does nothing when the context has no Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext scope;

    public ContextScope(CoroutineScope coroutineScope) {
        // Read once here and returned unchanged by getCoroutineContext.
        this.scope = coroutineScope.getCoroutineContext();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        Job.Key key = Job.Key;
        Job job = (Job) this.scope.get(key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
