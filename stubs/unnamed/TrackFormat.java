package unnamed;

/** Stand-in for media3 Format as the extractor copies read it: the sample MIME type. */
public final class TrackFormat {
    public final String sampleMimeType;
    /** Sample rate and channel count, -1 where not set (HlsAudioRenderer). */
    public int sampleRate = -1;
    public int channelCount = -1;
    /** The crypto type (0 none) and the subsample time offset (Long.MAX_VALUE where not set) (MetadataRenderer). */
    public int cryptoType;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
