package unnamed;

import androidx.media3.common.FlagSet;

/** Stand-in for media3 AnalyticsListener.Events: the flags of the events and their time. */
public final class EventsBundle {
    public final FlagSet flags;
    public final long eventTime;

    public EventsBundle(FlagSet flags, long eventTime) {
        this.flags = flags;
        this.eventTime = eventTime;
    }
}
