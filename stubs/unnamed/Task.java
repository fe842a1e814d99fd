package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future a Phenotype executor's submit gives (Guava's ListenableFuture as CachedFlagReader names it). */
public interface Task<V> extends ListenableFuture<V> {
}
