package unnamed;

/** Stand-in for media3 Assertions' checks as R8 outlined them. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
