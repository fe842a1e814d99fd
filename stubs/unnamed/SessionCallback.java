package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public interface SessionCallback {

    /** A key request built for a DRM session (DrmEventListener). */
    void onSessionMessage(byte[] sessionId, int requestType, byte[] requestData);
}
