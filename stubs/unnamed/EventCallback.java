package unnamed;

/** Stand-in for media3's PlaybackSessionManager.Listener as RequestTracker calls it: a session became active. */
public interface EventCallback {
    void onActivated(TimelineEvent event, String key);
}
