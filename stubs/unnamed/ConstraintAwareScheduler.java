package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's GreedyScheduler as the first commit's copy reaches into it (its fields are
 * private in the served class): the processor, the lock and the two tracking maps keyed by work id.
 */
public final class ConstraintAwareScheduler {
    public final WorkManagerState workManager = new WorkManagerState();
    public final Object lock = new Object();
    public final Map<String, Argument> trackedSpecs = new HashMap<>();
    public final Map<String, TrackingJob> trackingJobs = new HashMap<>();
    public Object constraintsTracker;
    public final TaskExecutorState taskExecutor = new TaskExecutorState();

    /** WorkManager's processor, as the scheduler reads it. */
    public static final class WorkManagerState {
        public WorkProcessor processor = new WorkProcessor();
    }

    /** WorkManager's task executor: the dispatcher that tracking runs on. */
    public static final class TaskExecutorState {
        public Object dispatcher;
    }
}
