package unnamed;

/** Stand-in for R8's outlined throw of a RuntimeException with a message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }
}
