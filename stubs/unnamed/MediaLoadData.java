package unnamed;

/** Stand-in for media3 MediaLoadData: the track type, format and selection reason. */
public final class MediaLoadData {
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;

    public MediaLoadData(int trackType, TrackFormat format, int selectionReason) {
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
