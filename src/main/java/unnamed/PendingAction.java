package unnamed;

/** A toolbar mode switch that waits for the running fade to end (stored under PropertyBuilder.pendingActionTag). */
public final class PendingAction {
    public final kotlin.jvm.functions.Function0 task;

    public PendingAction(kotlin.jvm.functions.Function0 task) {
        this.task = task;
    }
}
