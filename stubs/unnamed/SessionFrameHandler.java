package unnamed;

/** Stand-in for WebRTC's Camera2Session frame listener inside GeckoView (not served): the session it hands frames to. */
public final class SessionFrameHandler {
    public final ModernCameraSession session;

    public SessionFrameHandler(ModernCameraSession session) {
        this.session = session;
    }
}
