package org.unifiedpush.android.connector.data;

/** Stand-in for the UnifiedPush connector's PublicKeySet: the web push public key and auth secret, base64url. */
public final class PublicKeySet {
    public final String pubKey;
    public final String auth;

    public PublicKeySet(String pubKey, String auth) {
        this.pubKey = pubKey;
        this.auth = auth;
    }
}
