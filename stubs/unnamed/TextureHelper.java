package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

/** Stand-in for WebRTC's SurfaceTextureHelper inside GeckoView (not served): its handler, texture, listeners and pending frame. */
public final class TextureHelper {
    public final Handler handler;
    public final SurfaceTexture surfaceTexture;
    public boolean busy;
    public boolean hasPendingFrame;
    public Object listener;
    public Object pendingListener;

    public TextureHelper(Handler handler, SurfaceTexture surfaceTexture) {
        this.handler = handler;
        this.surfaceTexture = surfaceTexture;
    }
}
