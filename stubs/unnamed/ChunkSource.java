package unnamed;

/** Stand-in for the chunk source of GeckoView's bundled ExoPlayer, which a track selection's evaluateChunks is handed. */
public interface ChunkSource {
}
