package unnamed;

import java.util.concurrent.Future;

/** Stand-in for Guava's InternalFutureFailureAccess (not served): a failure read without unwrapping. */
public interface TrackedFuture extends Future<Object> {
    Throwable getFailureFast();
}
