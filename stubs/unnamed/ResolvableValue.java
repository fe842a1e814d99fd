package unnamed;

/**
 * Stand-in for the value that the copy ResolvableSerialized writes in its place, in a library the
 * first commit does not name (not served under any known name): what it resolves to on reading.
 */
public interface ResolvableValue {
    Object resolve();
}
