package unnamed;

/** Stand-in for Guava's AsyncFunction as media3-session's copies name it: maps a value to a future. */
public interface ResultTransformer {
    AsyncResult apply(Object input);
    Object onValue(Object value);
}
