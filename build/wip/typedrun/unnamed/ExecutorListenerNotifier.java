package unnamed;

// placeholder until an owner of ExecutorListenerNotifier (no helper owns it) lands
public final class ExecutorListenerNotifier {
    public final Object lock = null;
    public final Object listener = null;

    public ExecutorListenerNotifier(java.util.concurrent.Executor executor, FailureListener failureListener) {
        throw new UnsupportedOperationException("placeholder");
    }

    public ExecutorListenerNotifier(java.util.concurrent.Executor executor, SuccessListener successListener) {
        throw new UnsupportedOperationException("placeholder");
    }

    public ExecutorListenerNotifier(java.util.concurrent.Executor executor, CanceledListener canceledListener) {
        throw new UnsupportedOperationException("placeholder");
    }
}
