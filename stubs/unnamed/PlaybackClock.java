package unnamed;

/** Stand-in for media3's DefaultMediaClock as RendererPair reads it: the renderer whose clock it follows, or its standalone clock. */
public final class PlaybackClock {
    public MediaRenderer sourceRenderer;
    public Object sourceClock;
    public boolean useStandaloneClock = true;
}
