package unnamed;

/** Stand-in for a library's argument check: fail(message) throws IllegalArgumentException. */
public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
