package unnamed;

// placeholder until an owner of ExecutorListenerNotifier (no helper owns it) lands
public final class ExecutorListenerNotifier {
    public final Object lock = null;
    public final Object listener = null;

    public ExecutorListenerNotifier() {
        throw new UnsupportedOperationException("placeholder");
    }
}
