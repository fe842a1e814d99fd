package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the constants of WorkManager's UnfinishedWorkListener, private in the served
 * work-runtime 2.10.0: its log tag and the longest retry delay (one hour), which the library copy
 * UnfinishedWorkRetry.kt reads.
 */
public final class UnfinishedWork {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long MAX_DELAY_MS = TimeUnit.HOURS.toMillis(1);

    private UnfinishedWork() {
    }
}
