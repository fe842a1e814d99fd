package org.mozilla.gecko.util;

import android.os.Looper;

/** Stand-in for GeckoView's thread checks (the engine is not served); the launcher thread is the main one here. */
public final class XPCOMEventTarget {
    public static void assertOnLauncherThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Expected the launcher thread");
        }
    }
}
