package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stand-in for WebRTC's Camera2Session inside GeckoView (not served): facing, sensor orientation, state (1: running) and frame events. */
public final class ModernCameraSession implements CameraSessionRef {
    public static final UsageHistogram histogram = new UsageHistogram();
    public final Context appContext;
    public final CameraEvents events;
    public final boolean isFrontFacing;
    public final int sensorOrientation;
    private final Looper looper;
    public int state = 1;
    public boolean firstFrameReported;

    public ModernCameraSession(Context appContext, CameraEvents events, boolean isFrontFacing, int sensorOrientation) {
        this.appContext = appContext;
        this.events = events;
        this.isFrontFacing = isFrontFacing;
        this.sensorOrientation = sensorOrientation;
        // checkThread demands this constructing thread's looper, while WebRTC's Camera2Session
        // checks its camera handler's thread.
        this.looper = Looper.myLooper();
    }

    public void checkThread() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Wrong thread");
    }
}
