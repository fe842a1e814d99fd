/*
 * Reports a rendered-frame event for a given output object and id to the player's analytics,
 * stamped with the analytics' current event time. If that object is still the player's current
 * video output, compared by reference, the player's own listeners also get an event with the same
 * code.
 */
package unnamed;

public final class PostTaskRunnable implements Runnable {
    public final VideoEventSender owner;
    public final Object value;
    public final long id;

    public PostTaskRunnable(VideoEventSender owner, Object value, long id) {
        this.owner = owner;
        this.value = value;
        this.id = id;
    }

    @Override
    public final void run() {
        VideoListener listener = (VideoListener) this.owner.listener;
        String info = DeviceInfo.description;
        PlayerCore player = ((PlayerComponentListener) listener).player;
        AnalyticsHub analytics = player.analytics;
        AnalyticsEventTime eventTime = analytics.currentEventTime();
        Object value = this.value;
        analytics.sendEvent(eventTime, 26, new RenderedFrameEvent(eventTime, value, this.id));
        if (player.videoOutput == value) {
            player.listeners.sendEvent(26, new PlayerEvent(0));
        }
    }
}
