package unnamed;

// placeholder until groups lands
public final class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object first, Object second, Object third) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
