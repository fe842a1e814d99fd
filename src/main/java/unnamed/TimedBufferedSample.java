package unnamed;

/**
 * {@link SampleBuffer} that also carries a timestamp.
 */
public final class TimedBufferedSample extends androidx.media3.decoder.DecoderInputBuffer
{
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public long timestamp;

    public TimedBufferedSample(final int bufferReplacementMode)
    {
        super(bufferReplacementMode);
    }
}
