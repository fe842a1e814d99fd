package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;

/** Stand-in for WebRTC's Camera1Session inside GeckoView (not served): its camera info, state (1: running) and frame events. */
public final class LegacyCameraSession implements CameraSessionRef {
    public final Camera.CameraInfo cameraInfo;
    public final Context appContext;
    public final CameraEvents events;
    private final Looper looper;
    public int state = 1;
    public boolean firstFrameReported;

    public LegacyCameraSession(Camera.CameraInfo cameraInfo, Context appContext, CameraEvents events) {
        this.cameraInfo = cameraInfo;
        this.appContext = appContext;
        this.events = events;
        this.looper = Looper.myLooper();
    }

    /** Frames come on the thread that made the session. */
    public void checkThread() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Wrong thread");
    }
}
