package unnamed;

/** Stand-in for media3's AudioProcessor.AudioFormat under the copies' name: sample rate, channel count and C.Encoding. */
public final class AudioStreamFormat {
    public static final AudioStreamFormat NOT_SET = new AudioStreamFormat(-1, -1, -1);
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioStreamFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
