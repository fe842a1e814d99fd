package unnamed;

/** Stand-in for WebRTC's camera session events inside GeckoView (not served): a captured frame. */
public interface CameraEvents {
    void onFrameCaptured(CameraSessionRef session, CapturedFrame frame);
}
