package unnamed;

/** Stand-in for media3's FLAC stream metadata as the seeker reads it (a copy's internal): sample rate and total samples. */
public final class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;

    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
