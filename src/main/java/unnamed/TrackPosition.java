/*
 * Immutable holder pairing a media3 Timeline with a window index and an offset that the
 * constructor names offsetUs.
 */
package unnamed;

public final class TrackPosition {
    public final androidx.media3.common.Timeline track;
    public final int index;
    public final long offset;

    public TrackPosition(androidx.media3.common.Timeline timeline, int windowIndex, long offsetUs) {
        this.track = timeline;
        this.index = windowIndex;
        this.offset = offsetUs;
    }
}
