package unnamed;

/**
 * Stand-in for media3's MediaPeriodHolder as RendererPair walks it: the sample stream of each renderer slot, the
 * next period in the queue, whether it is prepared, its renderer offset and its info.
 */
public final class PeriodHolder {
    public final TrackStream[] sampleStreams;
    public final Info info;
    public PeriodHolder next;
    public boolean prepared;
    public long rendererOffset;

    public PeriodHolder(TrackStream[] sampleStreams, Info info) {
        this.sampleStreams = sampleStreams;
        this.info = info;
    }

    /** The period's start in renderer time. */
    public long getStartPositionRendererTime() {
        return info.startPositionUs + rendererOffset;
    }

    /** media3's MediaPeriodInfo: the period's id, its start, and whether the next period carries on the same stream. */
    public static final class Info {
        public final MediaPosition id;
        public final long startPositionUs;
        public final boolean followedBySameStream;

        public Info(MediaPosition id, long startPositionUs, boolean followedBySameStream) {
            this.id = id;
            this.startPositionUs = startPositionUs;
            this.followedBySameStream = followedBySameStream;
        }
    }
}
