package unnamed;

/** Stand-in for the UnifiedPush connector's web push keys of one instance (iv may be null). */
public final class WebPushKeys {
    public final String instanceId;
    public final String auth;
    public final String pubkey;
    public final String privkey;
    public final String iv;

    public WebPushKeys(String instanceId, String auth, String pubkey, String privkey, String iv) {
        this.instanceId = instanceId;
        this.auth = auth;
        this.pubkey = pubkey;
        this.privkey = privkey;
        this.iv = iv;
    }
}
