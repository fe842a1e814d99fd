package unnamed;

/**
 * Stand-in for the UnifiedPush connector's key loader (not served): the key pair and auth secret
 * stored for an instance.
 */
public final class KeyStoreLoader {
    public final String keyName;
    public final MultiTypeHolder keyStore;
    public Object keyPair;
    public Object authSecret;

    public KeyStoreLoader(String keyName, MultiTypeHolder keyStore) {
        this.keyName = keyName;
        this.keyStore = keyStore;
    }

    /** The stored keys of keyName (base64url, X.509 and PKCS#8), or null when none are stored. */
    public KeyStoreLoader load() throws java.security.GeneralSecurityException {
        WebPushKeysRecord record;
        try {
            record = keyStore.loadKey(keyName);
        } catch (java.io.IOException e) {
            throw new java.security.GeneralSecurityException(e);
        }
        if (record == null) {
            return null;
        }
        java.security.KeyFactory factory = java.security.KeyFactory.getInstance("EC");
        int flags = android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING;
        keyPair = new java.security.KeyPair(
                factory.generatePublic(new java.security.spec.X509EncodedKeySpec(android.util.Base64.decode(record.publicKey, flags))),
                factory.generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(android.util.Base64.decode(record.privateKey, flags))));
        authSecret = android.util.Base64.decode(record.authKey, flags);
        return this;
    }
}
