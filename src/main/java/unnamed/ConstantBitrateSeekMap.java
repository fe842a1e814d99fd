/*
 * Answers seek requests with one seek point per requested time, used as both the earlier and later
 * point. The time is converted with the frame index and then passed through SeekUtil.interpolate
 * along with the first and last frame offsets and times. The map reports itself seekable in every
 * case and returns the stored duration unchanged.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final FrameIndex source;
    public final long durationUs;
    public final long firstFrameOffset;
    public final long lastFrameOffset;
    public final long firstFrameTimeUs;
    public final long lastFrameTimeUs;

    public ConstantBitrateSeekMap(FrameIndex source, long durationUs, long firstFrameOffset, long lastFrameOffset, long firstFrameTimeUs, long lastFrameTimeUs) {
        this.source = source;
        this.durationUs = durationUs;
        this.firstFrameOffset = firstFrameOffset;
        this.lastFrameOffset = lastFrameOffset;
        this.firstFrameTimeUs = firstFrameTimeUs;
        this.lastFrameTimeUs = lastFrameTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The index's position for timeUs goes into interpolate with a fixed 0 and the stored
        // offsets and times; the result becomes the byte position of the returned point.
        final long tmp = this.source.toPosition(timeUs);
        final long l0 = this.firstFrameOffset;
        final long l2 = this.lastFrameOffset;
        final long l1 = 0;
        final long l3 = this.firstFrameTimeUs;
        final long l4 = this.lastFrameTimeUs;
        final long l5 = SeekUtil.interpolate(tmp, l1, l0, l2, l3, l4);
        final SeekPoint seekPoint = new SeekPoint(timeUs, l5);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

}
