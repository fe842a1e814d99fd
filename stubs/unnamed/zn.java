package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.webrtc.videoengine.VideoCaptureAndroid;

/**
 * Stand-in for WebRTC's CameraCapturer inside GeckoView (not served), under its short name: the
 * state ComponentDelegate's camera branches change (switch state s, opens left r, the session m),
 * its handler c with the open-timeout f, the lock k, and the open retry c(delay).
 */
public class zn {
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Object k = new Object();
    public Runnable f = () -> { };
    public VideoCaptureAndroid i;
    public VideoCaptureAndroid b;
    public g43 j;
    public ko m;
    public CaptureTask t;
    public boolean l;
    public boolean u;
    public int r;
    public int s = 1;
    public Runnable opener = () -> { };

    /** Checks that the call is on the capturer's thread. */
    public void a() {
        if (Looper.myLooper() != c.getLooper()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /** Opens the camera again after delayMs. */
    public void c(int delayMs) {
        c.postDelayed(opener, delayMs);
    }

    /** Starts the pending camera switch. */
    public void f() {
        s = 3;
        c.post(opener);
    }
}
