package unnamed;

import android.content.Context;
import android.view.WindowManager;

import org.webrtc.VideoFrame;

/** Stand-in for WebRTC's camera session helpers inside GeckoView (not served): buffer transform and device orientation. */
public final class CameraFrameUtils {
    private CameraFrameUtils() {
    }

    public static VideoFrame.Buffer transformBuffer(TransformableBuffer buffer, boolean mirror, int rotation) {
        return buffer.transformed(mirror, rotation);
    }

    /** The display's rotation in degrees (0, 90, 180, 270). */
    public static int getDeviceOrientation(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return manager.getDefaultDisplay().getRotation() * 90;
    }
}
