package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class SharedUtils {
    public static kotlin.coroutines.CoroutineContext newCoroutineContext(kotlin.coroutines.CoroutineContext base, Object dispatcher, boolean unused) {
        return dispatcher instanceof kotlin.coroutines.CoroutineContext ? base.plus((kotlin.coroutines.CoroutineContext) dispatcher) : base;
    }

    public static Object unboxState(Object state) {
        return state;
    }

    /** Lower case in the root locale (media3 Util.toLowerInvariant), as IcyMetadataDecoder calls it. */
    public static String toLowerCase(String text) {
        return text == null ? null : text.toLowerCase(java.util.Locale.ROOT);
    }
}
