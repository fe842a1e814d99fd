package unnamed;

/** Stand-in for media3's Assertions.checkArgument with the message first, as the copies call it. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String message, boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression, message);
    }
}
