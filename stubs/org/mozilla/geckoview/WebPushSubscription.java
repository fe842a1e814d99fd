package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's WebPushSubscription (the engine is not served): a site's push
 * subscription as the app hands it to the engine.
 */
public class WebPushSubscription {
    public final String scope;
    public final String endpoint;
    public final byte[] appServerKey;
    public final byte[] browserPublicKey;
    public final byte[] authSecret;

    public WebPushSubscription(String scope, String endpoint, byte[] appServerKey, byte[] browserPublicKey, byte[] authSecret) {
        this.scope = scope;
        this.endpoint = endpoint;
        this.appServerKey = appServerKey;
        this.browserPublicKey = browserPublicKey;
        this.authSecret = authSecret;
    }
}
