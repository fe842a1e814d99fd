package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class SampleWindow {
    public final java.util.ArrayList samples = new java.util.ArrayList();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
