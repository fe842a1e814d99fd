package unnamed;

import androidx.media3.common.Timeline;

/**
 * Stand-in for media3's MediaSource.MediaSourceCaller as MediaSourceBase calls it: one caller (by id) of a source,
 * told each new timeline, which it keeps.
 */
public class SourceCaller {
    public final Object owner;
    public final Object id;
    public Timeline timeline;

    public SourceCaller(Object owner, Object id) {
        this.owner = owner;
        this.id = id;
    }

    public void onTimelineChanged(MediaSourceBase source, Timeline timeline) {
        this.timeline = timeline;
    }
}
