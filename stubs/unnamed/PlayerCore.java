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
    /** The media metadata the streams gave (MetadataRenderer), and the one last published to the listeners. */
    public androidx.media3.common.MediaMetadata baseMediaMetadata = androidx.media3.common.MediaMetadata.EMPTY;
    public androidx.media3.common.MediaMetadata mediaMetadata = androidx.media3.common.MediaMetadata.EMPTY;

    /** No playlist item's metadata is held here, so the streams' metadata is the player's. */
    public androidx.media3.common.MediaMetadata buildUpdatedMediaMetadata() {
        return baseMediaMetadata;
    }
}
