package unnamed;

/** Stand-in for WorkManager's DelayedWorkTracker (internal): its log tag and the scheduler it hands work to. */
public final class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final Target scheduler;

    public DelayedScheduler(Target scheduler) {
        this.scheduler = scheduler;
    }

    /** The scheduler that runs a delayed spec once its time comes. */
    public interface Target {
        void schedule(Argument workSpec);
    }
}
