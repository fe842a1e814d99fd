package unnamed;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner counters (private in the served library).
 */
public final class ProcessLifecycleTracker {
    public LifecycleStateRegistry registry;
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
