package unnamed;

/** Stand-in for media3's analytics event telling a listener of the first rendered frame: its time, the output and the render time. */
public final class RenderedFrameEvent implements ListenerEvent {
    public final AnalyticsEventTime eventTime;
    public final Object output;
    public final long renderTimeMs;

    public RenderedFrameEvent(AnalyticsEventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof RenderedFrameListener) {
            ((RenderedFrameListener) listener).onRenderedFirstFrame(eventTime, output, renderTimeMs);
        }
    }

    /** The analytics listener's callback for it. */
    public interface RenderedFrameListener {
        void onRenderedFirstFrame(AnalyticsEventTime eventTime, Object output, long renderTimeMs);
    }
}
