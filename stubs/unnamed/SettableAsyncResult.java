package unnamed;

/** Stand-in for Guava's SettableFuture as media3-session's copies name it: a future completed by set. */
public final class SettableAsyncResult<V> extends com.google.common.util.concurrent.AbstractFuture<V> implements AsyncResult<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
