package unnamed;

/** Stand-in for the per-key stream source that StreamFunction makes from a source factory and options. */
public class StreamSource {
    public final SourceFactory factory;
    public final StreamOptions options;

    public StreamSource(SourceFactory factory, StreamOptions options) {
        this.factory = factory;
        this.options = options;
    }
}
