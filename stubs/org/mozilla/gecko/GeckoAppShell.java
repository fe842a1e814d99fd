package org.mozilla.gecko;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for GeckoView's GeckoAppShell (the engine is not served): the engine's hold on the
 * application context, which the runtime sets when it is created.
 */
public final class GeckoAppShell {
    private static Context applicationContext;

    private GeckoAppShell() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static void logGpuProcessLaunchFailure(String message) {
        Log.w("GeckoAppShell", "GPU process launch failed: " + message);
    }
}
