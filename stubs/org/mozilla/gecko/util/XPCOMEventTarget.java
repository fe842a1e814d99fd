package org.mozilla.gecko.util;

import android.os.Looper;
import android.os.Handler;
import java.util.concurrent.Executor;

/** Stand-in for GeckoView's thread checks (the engine is not served); the launcher thread is the main one here. */
public final class XPCOMEventTarget {
    public static void assertOnLauncherThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Expected the launcher thread");
        }
    }
    public static Thread launcherThread;
    public static String lastTargetName;

    private XPCOMEventTarget() {
    }

    /** Resolves the named event target (the engine's; here only the name is kept). */
    public static void p0(String name) {
        lastTargetName = name;
    }

    public static Executor launcherThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
