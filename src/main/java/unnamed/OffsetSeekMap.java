/*
 * Seek map that takes its seek points from source and adds timeline.m to each byte position, while
 * other queries go to the wrapped delegate.
 */
package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class OffsetSeekMap extends ForwardingSeekMap
{
    public final ur timeline;
    public final SeekMap source;

    public OffsetSeekMap(final ur timeline, final SeekMap delegate, final SeekMap source) {
        super(delegate);
        this.timeline = timeline;
        this.source = source;
    }

    @Override
    public final SeekPoints getSeekPoints(final long time) {
        // Shift both seek points by the timeline's offset
        final SeekPoints seekPoints = this.source.getSeekPoints(time);
        final SeekPoint first = seekPoints.first;
        final long firstPosition = first.position;
        final ur timeline = this.timeline;
        // Times stay unchanged; with m = 5000 a point at byte 100 becomes 5100. Both points are
        // shifted, even when first and second are the same point.
        final SeekPoints shifted = new SeekPoints(new SeekPoint(first.timeUs, firstPosition + timeline.m), new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + timeline.m));
        return shifted;
    }
}
