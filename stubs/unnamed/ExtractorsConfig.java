package unnamed;

/** Stand-in for media3 DefaultExtractorsFactory's subtitle part: the subtitle parser factory. */
public final class ExtractorsConfig {
    public final SubtitleFactory subtitleFactory;

    public ExtractorsConfig(SubtitleFactory subtitleFactory) {
        this.subtitleFactory = subtitleFactory;
    }

    public interface SubtitleFactory {
        boolean supportsFormat(TrackFormat format);

        Object createDecoder(TrackFormat format);
    }
}
