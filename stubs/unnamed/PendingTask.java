package unnamed;

/** Stand-in for a Play services pending task (not served) that DispatchRunnable2 kind 7 holds. */
public interface PendingTask extends Runnable {
}
