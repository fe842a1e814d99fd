package unnamed;

import android.util.Log;

/** Stand-in for a library's failure logger (R8-merged): logs the message and cause. */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report(String message, Throwable cause) {
        Log.e("FailureReporter", message, cause);
    }
}
