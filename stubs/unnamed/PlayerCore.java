package unnamed;

import androidx.media3.common.util.ListenerSet;

/** Stand-in for ExoPlayerImpl (package-private parts in media3) as the renderer callbacks read it: its analytics, video output and listeners. */
public class PlayerCore {
    public final AnalyticsHub analytics;
    public final ListenerSet<Object> listeners;
    public Object videoOutput;

    public PlayerCore(AnalyticsHub analytics, ListenerSet<Object> listeners) {
        this.analytics = analytics;
        this.listeners = listeners;
    }
}
