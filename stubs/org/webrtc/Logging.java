package org.webrtc;

import android.util.Log;

/**
 * Stand-in for WebRTC's Logging inside GeckoView (not served), under the short name its build gives
 * the severity logger: b(severity, tag, message), severity 0 verbose to 3 error.
 */
public final class Logging {
    private Logging() {
    }

    public static void b(int severity, String tag, String message) {
        int[] priorities = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};
        Log.println(priorities[Math.max(0, Math.min(severity, 3))], tag, message);
    }
}
