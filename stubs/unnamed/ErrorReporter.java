package unnamed;

/** Stand-in for the Kotlin library's exitProcess failure, as the first commit names it. */
public final class ErrorReporter {
    public static void fail(String message) {
        throw new RuntimeException(message);
    }
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }
}
