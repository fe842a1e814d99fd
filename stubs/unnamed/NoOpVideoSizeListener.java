package unnamed;

/** Stand-in for the media3 video listener's shared no-op instance class (VideoSizeListener.EMPTY): every callback does nothing. */
public final class NoOpVideoSizeListener implements VideoSizeListener {
}
