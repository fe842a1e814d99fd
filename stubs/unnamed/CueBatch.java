package unnamed;

import java.util.List;

/** Stand-in for media3 CuesWithTiming: cues with a start, a duration and an end. */
public final class CueBatch {
    public final List<Object> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CueBatch(List<Object> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = durationUs == -9223372036854775807L ? durationUs : startTimeUs + durationUs;
    }
}
