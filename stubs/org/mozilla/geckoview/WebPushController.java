package org.mozilla.geckoview;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Stand-in for GeckoView's WebPushController (the engine is not served): push messages and
 * subscription changes handed to the engine, and the app's delegate that the engine asks when a
 * page subscribes. No page runs, so a push message is shown as a site's service worker commonly
 * does: a notification whose title and body come from the message (JSON "title"/"body", or the
 * text itself), through the runtime's notification delegate.
 */
public final class WebPushController {
    private final GeckoRuntime runtime;
    private WebPushDelegate delegate;

    WebPushController(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public interface WebPushDelegate {
        default GeckoResult<WebPushSubscription> onSubscribe(String scope, byte[] appServerKey) {
            return null;
        }

        default GeckoResult<WebPushSubscription> onGetSubscription(String scope) {
            return null;
        }

        default GeckoResult<Void> onUnsubscribe(String scope) {
            return null;
        }
    }

    public void setDelegate(WebPushDelegate delegate) {
        this.delegate = delegate;
    }

    public WebPushDelegate getDelegate() {
        return delegate;
    }

    /** What a page's pushManager.subscribe() does in the engine: asks the delegate; null without one. */
    public GeckoResult<WebPushSubscription> subscribe(String scope, byte[] appServerKey) {
        GeckoResult<WebPushSubscription> result = delegate == null ? null : delegate.onSubscribe(scope, appServerKey);
        return result != null ? result : GeckoResult.fromValue(null);
    }

    public void onPushEvent(String scope, byte[] data) {
        WebNotificationDelegate notifications = runtime.getWebNotificationDelegate();
        if (notifications == null || data == null) return;
        String text = new String(data, StandardCharsets.UTF_8);
        String title = text;
        String body = "";
        try {
            JSONObject json = new JSONObject(text);
            title = json.optString("title", text);
            body = json.optString("body", "");
        } catch (Exception notJson) {
            // A plain text message is its own title.
        }
        String source = scope.contains("^") ? scope.substring(0, scope.indexOf('^')) : scope;
        notifications.onShowNotification(new WebNotification(scope + "#" + System.nanoTime(), title, body, source));
    }

    public void onSubscriptionChanged(String scope) {
    }
}
