package unnamed;

/** Stand-in for the copies' outlined state check failure: throws IllegalStateException with the message. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The same failure under the name CachedFlagReader uses. */
    public static void failIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }
}
