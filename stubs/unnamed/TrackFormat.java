package unnamed;

/** Stand-in for media3 Format as the extractor copies read it: the sample MIME type. */
public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
