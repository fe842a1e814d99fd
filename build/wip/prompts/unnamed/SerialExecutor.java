package unnamed;

// placeholder until settings lands
public final class SerialExecutor {
    public final void scheduleNext() {
        throw new UnsupportedOperationException("placeholder");
    }
}
