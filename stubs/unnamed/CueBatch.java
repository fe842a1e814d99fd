package unnamed;

import java.util.List;

/** Stand-in for media3's cue group of the copied text renderer (not served under this shape): the cues and their time. */
public final class CueBatch {
    public final List<CharSequence> cues;
    public final long timeUs;

    public CueBatch(List<CharSequence> cues, long timeUs) {
        this.cues = cues;
        this.timeUs = timeUs;
    }
}
