package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the WebRTC (inside GeckoView, not served) holder that marks a SurfaceTexture frame as ready, for FrameAvailableListener kind 0. */
public final class FrameHolder {
    public final AtomicBoolean ready = new AtomicBoolean();
}
