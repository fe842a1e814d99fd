package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for media3-session's executor of a session's application thread: runs at once on that thread, else posts there. */
public final class OwnerExecutor implements Executor {
    public final QueueOwner owner;
    public final int kind;

    public OwnerExecutor(QueueOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (owner.handler == null) {
            command.run();
        } else {
            Constants.postOrRun(owner.handler, command);
        }
    }
}
