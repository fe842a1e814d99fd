package unnamed;

/** Stand-in for media3's Renderer as the copies name it; the renderers made for a player are only handed on. */
public interface MediaRenderer {
    /** Whether the renderer has played its stream to the end (RendererPair). */
    boolean isEnded();
}
