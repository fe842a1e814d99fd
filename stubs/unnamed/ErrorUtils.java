package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class ErrorUtils {
    public static void reportState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
