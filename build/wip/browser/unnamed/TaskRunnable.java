package unnamed;

// placeholder until groups lands
public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
