package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for the media item a source (MediaSourceBase) plays: the served MediaItem, which is final there. */
public final class PlayableItem {
    public final MediaItem mediaItem;

    public PlayableItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
