package unnamed;

/** Stand-in for media3 Timeline (no member is called). */
public final class MediaTimeline {
}
