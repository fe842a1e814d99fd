package unnamed;

/**
 * Stand-in for WebRTC's CameraCapturer inside GeckoView (not served): the members its session
 * callbacks use.
 */
public final class CameraCaptureController {
    public final Object lock = new Object();
    public CameraSessionRef activeSession;
    public boolean started;
    public FrameTracker frameTracker;
    public FrameListener frameListener;
    public android.os.Handler cameraThreadHandler;

    public interface FrameListener {
        void onFrame(CapturedFrame frame);
    }

    public void checkIsOnCameraThread() {
        // With no camera thread handler set, the check is skipped here, unlike WebRTC's
        // CameraCapturer, which always compares against its handler's thread.
        if (cameraThreadHandler != null && Thread.currentThread() != cameraThreadHandler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    public void stop() {
        activeSession = null;
        started = false;
    }
}
