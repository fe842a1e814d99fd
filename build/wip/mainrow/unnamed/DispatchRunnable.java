package unnamed;

// placeholder until prompts lands
public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
