package unnamed;

/** Stand-in for media3 MediaItem as a transition names it (no member is called). */
public final class MediaEntry {
}
