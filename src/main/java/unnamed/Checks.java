package unnamed;

/** Failure helpers of the data binding mapper: a layout's root came without its binding tag, or with another. */
public final class Checks {
    private Checks() {}

    public static void failMissingTag(String message) {
        throw new RuntimeException(message);
    }

    public static void failIllegalArgumentWith(String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** The main thread's handler (a failure handed there is raised on the main thread). */
    public static android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A failure that is logged, not thrown (GeckoView's screen helper without a default display goes on with none). */
    public static void fail(String message) {
        android.util.Log.e("Checks", message);
    }
}
