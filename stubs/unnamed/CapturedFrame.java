package unnamed;

import org.webrtc.VideoFrame;

/** Stand-in for WebRTC's captured VideoFrame inside GeckoView (not served): buffer, rotation in degrees, time in ns. */
public final class CapturedFrame {
    public final VideoFrame.Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public CapturedFrame(VideoFrame.Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
