package unnamed;

/** Stand-in for the coroutine job that tracks one spec's constraints (a WorkManager internal): the id it tracks. */
public final class TrackingJob {
    public final String workId;

    public TrackingJob(String workId) {
        this.workId = workId;
    }
}
