package unnamed;

// placeholder until prompts lands
public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(int tag, Object first, Object second) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
