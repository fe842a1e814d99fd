package unnamed;

/**
 * Stand-in for WorkManager's CancelWorkRunnable as the first commit's copies name it.
 */
public final class zu3 {
    /** Cancels the work of this id. */
    public static void d(wn3 manager, String id) {
        manager.cancelled.add(id);
    }
}
