package unnamed;

/** Stand-in for WebRTC's CameraSession type inside GeckoView (not served): what a frame listener is told the frame came from. */
public interface CameraSessionRef {
}
