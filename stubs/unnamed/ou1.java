package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class ou1 {
    public Object a;

    public boolean b(ou1 other) {
        return other != null && java.util.Objects.equals(a, other.a);
    }

    public boolean c() {
        return false;
    }
}
