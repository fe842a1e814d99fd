package unnamed;

import org.webrtc.VideoFrame;

/** Stand-in for WebRTC's texture buffer inside GeckoView (not served): a copy mirrored and rotated. */
public interface TransformableBuffer extends VideoFrame.Buffer {
    VideoFrame.Buffer transformed(boolean mirror, int rotation);
}
