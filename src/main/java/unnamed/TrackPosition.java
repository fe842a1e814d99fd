package unnamed;

/**
 * Immutable holder for a timeline, a window index and an offset exactly as passed in.
 */
public final class TrackPosition {
    public final MediaTimeline track;
    public final int index;
    public final long offset;

    public TrackPosition(MediaTimeline timeline, int windowIndex, long offsetUs) {
        this.track = timeline;
        this.index = windowIndex;
        this.offset = offsetUs;
    }
}
