package unnamed;

/** Stand-in for a Play services future (not served) that DispatchRunnable2 waits on: a Guava AbstractFuture. */
public abstract class StorageInfoTask<V> extends com.google.common.util.concurrent.AbstractFuture<V> {
}
