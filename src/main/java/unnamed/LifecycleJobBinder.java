/*
 * Ties the Job in a coroutine context to a Lifecycle. That Job is cancelled either at
 * construction, if the lifecycle is already destroyed, or on the first state change that finds it
 * destroyed; at that point the observer also removes itself. A context without a Job is accepted,
 * and then nothing is cancelled.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Vòng đời -> hủy Job khi DESTROYED. */
public final class LifecycleJobBinder implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleJobBinder(Lifecycle lifecycleSource, CoroutineContext scopeContext) {
        // A null context fails fast here.
        scopeContext.getClass();
        this.lifecycle = lifecycleSource;
        this.coroutineContext = scopeContext;
        // The constructor does not register an observer, so the caller must add this object to the
        // lifecycle to get later events.
        if (lifecycleSource.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) scopeContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycleSource = this.lifecycle;
        // compareTo <= 0 holds only for DESTROYED, the lowest state, so any other state keeps the
        // observer registered.
        if (lifecycleSource.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycleSource.removeObserver(this);
            Job.Key coroutineKeys = Job.Key;
            CoroutineContext scopeContext = this.coroutineContext;
            Job job = (Job) scopeContext.get(coroutineKeys);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
