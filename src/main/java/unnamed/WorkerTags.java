/*
 * Holds one log tag built by androidx.work's Logger.tagWithPrefix from the given name.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
