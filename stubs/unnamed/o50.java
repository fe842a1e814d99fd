package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class o50 {
    public Object l;
    public boolean u;
    public boolean w;
    public Owner x = new Owner();
    public android.net.Uri loaded;

    public static final class Owner {
        public Object C;
    }

    public void c(android.net.Uri uri) {
        loaded = uri;
    }
}
