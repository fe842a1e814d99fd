package unnamed;

/** Stand-in for media3's FrameworkMediaDrm as DrmEventListener2 is handed it: the platform MediaDrm it wraps. */
public final class MediaDrmHolder {
    public final android.media.MediaDrm mediaDrm;

    public MediaDrmHolder(android.media.MediaDrm mediaDrm) {
        this.mediaDrm = mediaDrm;
    }
}
