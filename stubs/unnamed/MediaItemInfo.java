package unnamed;

/** Stand-in for the media item value media3-session's controller binder calls carry: the served MediaItem. */
public final class MediaItemInfo {
    public final androidx.media3.common.MediaItem item;

    public MediaItemInfo(androidx.media3.common.MediaItem item) {
        this.item = item;
    }
}
