package unnamed;

/** Stand-in for media3's SampleStream as the copied renderers read it (into the copies' format holder): a result -4 buffer, -5 format, -3 nothing. */
public interface TrackStream {
    int readData(MatchResultWrapper formatHolder, androidx.media3.decoder.DecoderInputBuffer buffer, int flags);
}
