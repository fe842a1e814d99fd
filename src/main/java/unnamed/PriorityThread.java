/*
 * A thread that, when given a Runnable, lowers its own priority before running it. One built with
 * only a name throws IllegalStateException once started.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(String str, Runnable runnable) {
        super(runnable, str);
        this.mode = 1;
    }

    public PriorityThread(String str) {
        super(str);
        this.mode = 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // A thread created without a task must never be started.
                throw new IllegalStateException();
            default:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. Setting it inside run applies
                // it to this thread itself.
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
        }
    }
}
