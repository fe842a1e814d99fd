package unnamed;

/** Stand-in for the wrapper that StreamFunction hands back for a key, around its stream source. */
public class StreamWrapper {
    public final StreamSource source;

    public StreamWrapper(StreamSource source) {
        this.source = source;
    }
}
