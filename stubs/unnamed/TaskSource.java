package unnamed;

/** Stand-in for Play services' TaskCompletionSource (not served): its task, completed with a result. */
public final class TaskSource {
    public final FinishedTask task = new FinishedTask();
}
