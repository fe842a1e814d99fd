package unnamed;

/**
 * Stand-in for an R8 grab-bag of Kotlin stdlib helpers: kotlin.io.ByteStreamsKt.copyTo.
 */
public final class StreamUtils {
    public static long copy(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
