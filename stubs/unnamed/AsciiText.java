package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class AsciiText {
    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(java.util.Locale.ROOT);
    }
}
