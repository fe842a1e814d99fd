package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx-coroutines' folding of a scope's context with a new coroutine's (private there): the added context's elements win. */
public final class Assertions {
    private Assertions() {
    }

    public static CoroutineContext combineContext(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }

    /** media3 Assertions.checkNotNull as the session copies call it: the message first. */
    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
