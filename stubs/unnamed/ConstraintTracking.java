package unnamed;

/** Stand-in for WorkManager's WorkConstraintsTrackerKt.listen (internal): starts tracking a spec's constraints. */
public final class ConstraintTracking {
    private ConstraintTracking() {
    }

    public static TrackingJob startTracking(Object tracker, Argument spec, TaskDispatcher dispatcher, ConstraintAwareScheduler listener) {
        return new TrackingJob(spec.id);
    }
}
