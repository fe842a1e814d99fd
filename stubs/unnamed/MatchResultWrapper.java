package unnamed;

/**
 * Stand-in for androidx.media's MediaSessionManager implementation (not served): its context and
 * content resolver, and the permission check.
 */
public final class MatchResultWrapper {
    public final int kind;
    public Object context;
    public Object resolver;
    /** The next part of a DescriptionBuilder's chain, and the value it describes. */
    public Object next;
    public Object value;

    public MatchResultWrapper(int kind, boolean unused) {
        this.kind = kind;
    }

}
