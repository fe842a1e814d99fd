package unnamed;

/** Stand-in for media3 Extractor as ExtractorsFactory gives them. */
public abstract class SampleExtractor {
}
