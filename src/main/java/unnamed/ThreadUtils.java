/*
 * Static thread helpers built on the main Looper. They check whether the caller is on a given
 * thread or has a Looper, and run work on the main thread either inline or by posting to its
 * Handler. The main thread and that Handler are captured once, when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.mozilla.gecko.GeckoThread;

public abstract class ThreadUtils {
    public static final Thread mainThread = Looper.getMainLooper().getThread();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler handler;
    public static volatile GeckoThread geckoThread;

    public ThreadUtils() {
    }

    public static void ensureLooper() {
        if (Looper.myLooper() == null) {
            throw new IllegalThreadStateException("Must be ran on a thread with a Handler!");
        }
    }

    /**
     * Compares thread ids rather than Thread objects. On a mismatch it builds a message naming
     * both threads, then throws or only logs at error level, depending on whether
     * HashUtil.resolveOrdinal(2) is 1.
     */
    public static void assertOnThread(Thread thread) {
        Thread currentThread = Thread.currentThread();
        long currentThreadId = currentThread.getId();
        long desiredThreadId = thread.getId();
        if (currentThreadId != desiredThreadId) {
            String message = "Expected thread " + desiredThreadId + " (\"" + thread.getName() + "\"), but running on thread " + currentThreadId + " (\"" + currentThread.getName() + "\")";
            IllegalThreadStateException e = new IllegalThreadStateException(message);
            if (HashUtil.resolveOrdinal(2) == 1) {
                throw e;
            }
            Log.e("ThreadUtils", "Method called on wrong thread!", e);
        }
    }

    public static void assertMainThread() {
        assertOnThread(ThreadUtils.mainThread);
    }

    public static boolean isOnThread(Thread thread) {
        return Thread.currentThread().getId() == thread.getId();
    }

    /**
     * Runs inline when already on the main thread, so the runnable finishes before this returns.
     * Otherwise it is queued and runs later, in order with other messages posted to the main
     * Handler.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isOnThread(ThreadUtils.mainThread)) {
            runnable.run();
        } else {
            ThreadUtils.mainHandler.post(runnable);
        }
    }

    /**
     * Unlike ensureLooper, which throws IllegalThreadStateException on a thread without a Looper,
     * this only logs a warning.
     */
    public static void warnIfNoLooper() {
        if (Looper.myLooper() == null) {
            Log.w("ThreadUtils", "The GeckoResult cannot be checked on this thread!");
        }
    }
}
