package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class w11 {
    public boolean k;
    public final java.util.HashMap<String, Object> i = new java.util.HashMap<>();
    public Object m;
    public long nextRunUs;

    public void e(long delayUs) {
        nextRunUs = delayUs;
    }
}
