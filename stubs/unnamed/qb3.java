package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class qb3 {
    public Object b;
    public Object j;
    public Object k;
    public AudioOutputCapabilities capabilities;

    public java.util.List b() {
        return java.util.Collections.emptyList();
    }

    public void d(AudioOutputCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
