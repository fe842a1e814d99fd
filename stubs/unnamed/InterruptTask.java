package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for WorkManager's cancellation listener (kind 0): marks the shared flag. */
public final class InterruptTask implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public InterruptTask(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
