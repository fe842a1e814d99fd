package unnamed;

/** Stand-in for WorkManager's constraint tracker log tag. */
public final class ReceiverTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");
}
