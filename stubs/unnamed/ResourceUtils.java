package unnamed;

/**
 * Stand-in for an R8 grab-bag of Kotlin stdlib helpers: kotlin.io.CloseableKt.closeFinally.
 */
public final class ResourceUtils {
    /** Closes the resource; a failure while closing is added to cause, which then wins. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
