package unnamed;

/** Stand-in for media3's passthrough extractor of one format (UnknownSubtitlesExtractor). */
public final class PassthroughExtractor extends SampleExtractor {
    public final TrackFormat format;

    public PassthroughExtractor(TrackFormat format) {
        this.format = format;
    }
}
