package unnamed;

import androidx.media3.common.Timeline;

/** Stand-in for media3's AnalyticsListener.EventTime as RequestTracker reads it: the timeline, window index and period. */
public final class TimelineEvent {
    public final Timeline timeline;
    public final int index;
    public final MediaPosition position;

    public TimelineEvent(Timeline timeline, int index, MediaPosition position) {
        this.timeline = timeline;
        this.index = index;
        this.position = position;
    }
}
