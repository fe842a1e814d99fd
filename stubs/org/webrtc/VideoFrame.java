package org.webrtc;

/** Stand-in for WebRTC's VideoFrame inside GeckoView (not served): only its buffer type, which a camera session releases once a frame is handed on. */
public final class VideoFrame {
    private VideoFrame() {
    }

    public interface Buffer {
        void release();
    }
}
