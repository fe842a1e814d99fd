package org.mozilla.gecko.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for GeckoView's XPCOMEventTarget (the engine is not served): the launcher-thread check,
 * the event-target lookup by name that TaggedRunnable's engine tasks call, and the launcher thread
 * as an executor (the main one here).
 */
public final class XPCOMEventTarget {
    public static Thread launcherThread;
    public static String lastTargetName;

    private XPCOMEventTarget() {
    }

    public static void assertOnLauncherThread() {
        Thread expected = launcherThread != null ? launcherThread : Looper.getMainLooper().getThread();
        if (Thread.currentThread() != expected) {
            throw new IllegalStateException("Expected launcher thread");
        }
    }

    /** Resolves the named event target (the engine's; here only the name is kept). */
    public static void p0(String name) {
        lastTargetName = name;
    }

    public static Executor launcherThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
