package unnamed;

import java.util.concurrent.Future;

/** Stand-in for a ListenableFuture a coroutine awaits (androidx.concurrent's await, internal). */
public interface ResolvedFuture extends Future<Object> {
}
