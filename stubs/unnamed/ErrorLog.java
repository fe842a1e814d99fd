package unnamed;

import android.util.Log;

/** Stand-in for GeckoView's error log (the engine is not served). */
public final class ErrorLog {
    public static void report(String message) {
        Log.e("ServiceAllocator", message);
    }
}
