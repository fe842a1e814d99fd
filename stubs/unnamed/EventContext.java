package unnamed;

/** Stand-in for media3 AnalyticsListener.EventTime: the timeline and the period. */
public final class EventContext {
    public final MediaTimeline timeline;
    public final PeriodId periodId;

    public EventContext(MediaTimeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
