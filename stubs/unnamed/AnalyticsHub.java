package unnamed;

import androidx.media3.common.util.ListenerSet;

/** Stand-in for media3's DefaultAnalyticsCollector as the copies call it: the time of an event and its delivery to the analytics listeners. */
public class AnalyticsHub {
    public final ListenerSet<Object> listeners;

    public AnalyticsHub(ListenerSet<Object> listeners) {
        this.listeners = listeners;
    }

    public AnalyticsEventTime currentEventTime() {
        return new AnalyticsEventTime(android.os.SystemClock.elapsedRealtime());
    }

    public void sendEvent(AnalyticsEventTime eventTime, int eventId, ListenerEvent event) {
        listeners.sendEvent(eventId, event);
    }
}
