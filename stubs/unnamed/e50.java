package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class e50 {
    public int p;
    public android.os.Looper t;
    public final java.util.ArrayList n = new java.util.ArrayList();

    public Object e(android.os.Looper looper, Object eventDispatcher, lr0 format, boolean placeholder) {
        return format;
    }
}
