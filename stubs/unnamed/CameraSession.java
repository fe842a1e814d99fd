package unnamed;

import android.hardware.Camera;
import android.os.Handler;

/** Stand-in for WebRTC's Camera1Session inside GeckoView (not served): its camera thread's handler, its state (1: running) and the camera, for CameraBufferTask. */
public final class CameraSession {
    public final Handler handler;
    public final Camera camera;
    public int state;

    public CameraSession(Handler handler, Camera camera) {
        this.handler = handler;
        this.camera = camera;
    }
}
