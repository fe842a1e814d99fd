package unnamed;

/** Stand-in for the R8 helper that fails with a message and the value it concerns. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
