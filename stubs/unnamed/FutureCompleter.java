package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer as the copies name it. */
public final class FutureCompleter {
    public PendingFuture future = new PendingFuture();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
