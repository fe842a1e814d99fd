package unnamed;

/** Stand-in for media3's AnalyticsListener.EventTime as the copies make it: the real time of the event. */
public final class AnalyticsEventTime {
    public final long realtimeMs;

    public AnalyticsEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
