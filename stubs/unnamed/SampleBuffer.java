package unnamed;

/** media3's DecoderInputBuffer under the copies' name (its timeUs is the sample time). */
public class SampleBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public SampleBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /** Buffer.getFlag under the name HlsAudioRenderer calls. */
    public boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
