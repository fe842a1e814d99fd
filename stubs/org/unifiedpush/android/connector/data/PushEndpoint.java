package org.unifiedpush.android.connector.data;

/** Stand-in for the UnifiedPush connector's PushEndpoint: the URL a push server sends to, and the keys. */
public final class PushEndpoint {
    public final String url;
    public final PublicKeySet pubKeySet;
    public final boolean temporary;

    public PushEndpoint(String url, PublicKeySet pubKeySet, boolean temporary) {
        this.url = url;
        this.pubKeySet = pubKeySet;
        this.temporary = temporary;
    }
}
