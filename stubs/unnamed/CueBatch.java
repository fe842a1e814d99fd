package unnamed;

import java.util.List;

/** Stand-in for media3 CuesWithTiming: cues with a start, a duration and an end. */
public final class CueBatch {
    public List cues;
    public long startTimeUs;
    public long durationUs;
    public long endTimeUs;

    public CueBatch(List<Object> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = durationUs == -9223372036854775807L ? durationUs : startTimeUs + durationUs;
    }
    public long timeUs;

    public CueBatch(List<CharSequence> cues, long timeUs) {
        this.cues = cues;
        this.timeUs = timeUs;
    }
}
