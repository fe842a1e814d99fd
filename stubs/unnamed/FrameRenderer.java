package unnamed;

/** Stand-in for WebRTC's EglRenderer inside GeckoView (not served): its name, locks and the frame statistics it logs. */
public final class FrameRenderer {
    public static int statsMode;
    public final String name;
    public final Object statsLock = new Object();
    public final Object handlerLock = new Object();
    public long statsStartTime = System.nanoTime();
    public long minRenderPeriod = Long.MAX_VALUE;
    public int framesReceived;

    public FrameRenderer(String name) {
        this.name = name;
    }
}
