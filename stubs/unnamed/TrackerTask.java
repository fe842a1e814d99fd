package unnamed;

/** Stand-in for media3's steering reload task (not served): 0 reloads after a manifest, 1 retries after an error. */
public final class TrackerTask implements Runnable {
    public final SteeringTracker tracker;
    public final int kind;

    public TrackerTask(SteeringTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("steering manifest loading is not served");
    }
}
