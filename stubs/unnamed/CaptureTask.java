package unnamed;

/** Stand-in for WebRTC's CameraStatistics inside GeckoView (not served): the helper it watches, its frame counters and its repeating task. */
public final class CaptureTask {
    public final int kind;
    public g43 textureHelper;
    public int counter;
    public int secondCounter;
    public Runnable task;

    public CaptureTask(int kind) {
        this.kind = kind;
    }
}
