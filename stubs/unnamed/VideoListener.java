package unnamed;

/** Stand-in for media3's VideoRendererEventListener as the copies name it. */
public interface VideoListener {
}
