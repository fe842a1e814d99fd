package unnamed;

/** Stand-in for the WebRTC (inside GeckoView, not served) preview callback that holds its Camera1Session, for CameraBufferTask. */
public final class CameraOwner {
    public final CameraSession session;

    public CameraOwner(CameraSession session) {
        this.session = session;
    }
}
