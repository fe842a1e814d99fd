package unnamed;

// placeholder until settings lands
public final class SerialExecutor {
    public final Object lock = null;

    public final void scheduleNext() {
        throw new UnsupportedOperationException("placeholder");
    }
}
