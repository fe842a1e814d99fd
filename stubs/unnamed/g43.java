package unnamed;

import android.os.Handler;

/** Stand-in for WebRTC's SurfaceTextureHelper inside GeckoView (not served) under its short name: its thread's handler. */
public class g43 {
    public final Handler b_2;

    public g43(Handler handler) {
        this.b_2 = handler;
    }
}
