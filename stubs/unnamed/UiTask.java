package unnamed;

/** Stand-in for a UI-thread task: kind 1 disposes its handle. */
public final class UiTask implements Runnable {
    public final int kind;
    public final Disposable target;

    public UiTask(int kind, Disposable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.dispose();
    }
}
