package unnamed;

/** A toolbar mode switch that waits for the running fade to end (stored under PropertyBuilder.pendingActionTag). */
public final class PendingAction {
    public final Runnable task;

    public PendingAction(Runnable task) {
        this.task = task;
    }
}
