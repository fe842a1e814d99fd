package unnamed;

/** Stand-in for media3's analytics event time as the metrics listener copy takes it (not served under this shape): the real time. */
public final class PlaybackEventTime {
    public final long realtimeMs;

    public PlaybackEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
