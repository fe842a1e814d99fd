package unnamed;

/** Stand-in for the playback metrics that media3's metrics listener copy adds up (its private state, not served). */
public final class MetricsCollector {
    public long droppedFrames;
    public long playedFrames;
    public int ioErrorType;
}
