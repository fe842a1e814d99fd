package unnamed;

/** Stand-in for media3 DefaultAnalyticsCollector's dispatch: the event time it stamps. */
public final class EventDispatcher {
    public final long eventTime;

    public EventDispatcher(long eventTime) {
        this.eventTime = eventTime;
    }
}
