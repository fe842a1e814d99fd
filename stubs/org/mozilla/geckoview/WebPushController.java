package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's WebPushController (the engine is not served): push messages and
 * subscription changes handed to the engine. No page or service worker runs to receive them.
 */
public final class WebPushController {
    WebPushController() {
    }

    public void onPushEvent(String scope, byte[] data) {
    }

    public void onSubscriptionChanged(String scope) {
    }
}
