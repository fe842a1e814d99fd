package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the first commit's name of Guava's ListenableFuture. */
public interface ListenableTask extends ListenableFuture {
}
