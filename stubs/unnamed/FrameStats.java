package unnamed;

/** Stand-in for WebRTC's CameraStatistics inside GeckoView (not served): frames in the current window, empty windows in a row, the texture helper. */
public final class FrameStats {
    public int frameCount;
    public int freezeCount;
    public final Object helper;

    public FrameStats(Object helper) {
        this.helper = helper;
    }
}
