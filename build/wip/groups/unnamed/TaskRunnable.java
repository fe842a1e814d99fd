package unnamed;

// placeholder until groups brings TaskRunnable in whole (its 30 library branches are not done yet)
public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
