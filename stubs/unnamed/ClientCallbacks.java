package unnamed;

/** Stand-in for a client's callbacks (GeckoView's media DRM and service clients): its messenger, and the session messages it gets. */
public abstract class ClientCallbacks {
    public Object messenger;

    public abstract void onSessionMessage(byte[] sessionId, int requestType, byte[] data);
}
