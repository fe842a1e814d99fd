package unnamed;

/** Stand-in for media3's VideoFrameMetadataListener under the copy's name: told of each output frame and its format. */
public interface SecondaryListener {
    void onOutputFormat(long presentationTimeUs, long releaseTimeNs, BufferMeta format, android.media.MediaFormat mediaFormat);
}
