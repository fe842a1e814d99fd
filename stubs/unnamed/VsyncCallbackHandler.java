package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class VsyncCallbackHandler implements android.view.Choreographer.VsyncCallback {
    public android.view.Choreographer choreographer;
    public long lastFrameTimeNanos;

    @Override
    public void onVsync(android.view.Choreographer.FrameData data) {
        lastFrameTimeNanos = data.getFrameTimeNanos();
    }
}
