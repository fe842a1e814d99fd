package unnamed;

/** Stand-in for androidx.concurrent's adapter future as the copies name it: completed through its completer. */
public final class PendingFuture<V> extends com.google.common.util.concurrent.AbstractFuture<V> implements Task<V> {
    /** The future that gets completed (the adapter's SafeFuture names it so): this one. */
    public final PendingFuture<V> delegate = this;

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
