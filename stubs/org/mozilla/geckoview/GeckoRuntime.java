package org.mozilla.geckoview;

import android.content.Context;
import android.content.Intent;

import org.mozilla.gecko.GeckoAppShell;

/**
 * Stand-in for GeckoView's GeckoRuntime (the engine is not served): the engine of the app's
 * sessions, holding its controllers. It answers from what it was given through them.
 */
public final class GeckoRuntime {
    private final WebExtensionController webExtensionController;
    private final StorageController storageController = new StorageController();
    private final WebPushController webPushController = new WebPushController(this);
    private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();
    private WebNotificationDelegate webNotificationDelegate;

    private GeckoRuntime(Context context) {
        webExtensionController = new WebExtensionController(context);
    }

    public static GeckoRuntime create(Context context) {
        GeckoAppShell.setApplicationContext(context.getApplicationContext());
        return new GeckoRuntime(context.getApplicationContext());
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }

    public StorageController getStorageController() {
        return storageController;
    }

    public WebPushController getWebPushController() {
        return webPushController;
    }

    public void setWebNotificationDelegate(WebNotificationDelegate delegate) {
        webNotificationDelegate = delegate;
    }

    public WebNotificationDelegate getWebNotificationDelegate() {
        return webNotificationDelegate;
    }

    /** An exception consumer that fails result. */
    public static void t(GeckoResult<?> result, Throwable exception) {
        result.completeExceptionally(exception);
    }

    /** A task the engine posts for the runtime; the stand-in has no engine thread for it to reach. */
    public static void u(GeckoRuntime runtime) {
    }

    /** A consumer that hands the intent on to result. */
    public static void v(GeckoResult<Intent> result, Intent intent) {
        result.complete(intent);
    }
}
