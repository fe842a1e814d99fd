package unnamed;

/** Stand-in for a loaded media chunk of GeckoView's bundled ExoPlayer, as updateSelectedTrack is handed them. */
public abstract class MediaChunk {
}
