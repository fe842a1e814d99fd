package unnamed;

/** Stand-in for media3 SubtitleExtractor's sample: a time and the encoded cues. */
public final class CueSample {
    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
