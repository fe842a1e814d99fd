package unnamed;

/** Stand-in for media3 ExtractorsFactory: the extractors for one format. */
public interface FutureMapper {
    SampleExtractor[] createSources();
}
