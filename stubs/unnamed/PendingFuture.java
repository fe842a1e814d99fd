package unnamed;

/** Stand-in for androidx.concurrent's adapter future as the copies name it: completed through its completer. */
public final class PendingFuture<V> extends com.google.common.util.concurrent.AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
