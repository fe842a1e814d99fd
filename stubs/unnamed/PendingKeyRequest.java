package unnamed;

/** Stand-in for the key request GeckoView's MediaDrm bridge keeps until provisioning is done. */
public final class PendingKeyRequest {
    public final Object sessionId;
    public final Object initData;
    public final Object mimeType;

    public PendingKeyRequest(Object sessionId, Object initData, Object mimeType) {
        this.sessionId = sessionId;
        this.initData = initData;
        this.mimeType = mimeType;
    }

    /** The message kind the bridge files it under. */
    public int kind;

    public PendingKeyRequest(int kind, Object sessionId, Object initData, Object mimeType) {
        this(sessionId, initData, mimeType);
        this.kind = kind;
    }
}
