package unnamed;

/** Stand-in for the future type of media3-session's internals (Guava's ListenableFuture, as the copies name it). */
public interface AsyncResult<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
