package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG = LogTags.tagFor("WorkConstraintsTracker");

    /**
     * Launches the tracking job on the given dispatcher. A null workSpec, dispatcher or listener
     * throws NullPointerException; constraintsController is not checked.
     */
    public static final l03 startTracking(lx1 workSpec, Argument constraintsController, Dispatcher coroutineDispatcher, ActionHandler listener) {
        workSpec.getClass();
        coroutineDispatcher.getClass();
        listener.getClass();
        return CoroutineBuilders.launchJob(DialogUtils.dispatcherOf(coroutineDispatcher), null, null, new SuspendWorkTask(workSpec, constraintsController, listener, null, 17), 3);
    }
}
