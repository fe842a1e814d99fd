package unnamed;
import org.webrtc.VideoFrame;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class CapturedFrame {
    public VideoFrame.Buffer buffer;
    public int rotation;
    public long timestampNs;

    public CapturedFrame(VideoFrame.Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
