package unnamed;

/**
 * Stand-in for the one-argument mapper types that R8 merged under this name: Guava's AsyncFunction as
 * media3-session's copies name it (apply: a value to a future) and a plain value mapper (onValue). Each
 * implementer overrides the one it is.
 */
public interface ResultTransformer {
    default Object apply(Object input) {
        throw new UnsupportedOperationException("not this mapper");
    }

    default Object onValue(Object value) {
        throw new UnsupportedOperationException("not this mapper");
    }

    /** The consumer form: a media3 ListenerSet event delivered to one listener. */
    default void accept(Object listener) {
        throw new UnsupportedOperationException("not this mapper");
    }
}
