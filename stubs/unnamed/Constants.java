package unnamed;

import android.os.Handler;

/** Stand-in for media3's Util statics as the first commit's copies name them (only the members they use). */
public final class Constants {
    public static final String TAG = "Util";

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return androidx.media3.common.util.Util.postOrRun(handler, runnable);
    }
    private Constants() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Read by copies only so that media3's Util is initialized first. */
    public static final String DEFAULT_VALUE = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
    public static final String DEVICE_INFO = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean isLinearPcm(int encoding) {
        return androidx.media3.common.util.Util.isEncodingLinearPcm(encoding);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return androidx.media3.common.util.Util.ceilDivide(numerator, denominator);
    }

    /** MediaController.Builder's default application looper, looked up and dropped: the copies pass the main looper. */
    public static void ensureReady() {
        androidx.media3.common.util.Util.getCurrentOrMainLooper();
    }
}
