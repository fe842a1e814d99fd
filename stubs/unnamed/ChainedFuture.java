package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListenableFuture (not served): a listener runs on an executor once it is done. */
public interface ChainedFuture {
    void addListener(Runnable listener, Executor executor);
}
