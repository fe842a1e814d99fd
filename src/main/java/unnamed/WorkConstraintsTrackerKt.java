/*
 * Starts watching work constraints on a coroutine. startTracking launches a SuspendWorkTask
 * holding the tracker, controller and listener on a new scope built from the given dispatcher, and
 * returns its Job so the tracking can be cancelled.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    public static final kotlinx.coroutines.Job startTracking(androidx.work.impl.constraints.WorkConstraintsTracker workSpec, Argument constraintsController, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, androidx.work.impl.constraints.OnConstraintsStateChangedListener listener) {
        // workSpec, coroutineDispatcher and listener throw NullPointerException when null;
        // constraintsController is not checked.
        workSpec.getClass();
        coroutineDispatcher.getClass();
        listener.getClass();
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendWorkTask(workSpec, constraintsController, listener, null, 17));
    }
}
