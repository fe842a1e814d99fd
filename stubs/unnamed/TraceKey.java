package unnamed;

/** Stand-in for WorkManager's WorkerWrapper (internal): the spec of the running work. */
public final class TraceKey {
    public final Argument workSpec;

    public TraceKey(Argument workSpec) {
        this.workSpec = workSpec;
    }
}
