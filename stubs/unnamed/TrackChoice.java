package unnamed;

/** Stand-in for media3's ExoTrackSelection as RendererPair reads it: the selected formats. */
public interface TrackChoice {
    int length();

    TrackFormat getFormat(int index);
}
