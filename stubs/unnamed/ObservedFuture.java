package unnamed;

import java.util.concurrent.Future;

/** Stand-in for a future a coroutine awaits (kotlinx.coroutines.guava's, not served). */
public interface ObservedFuture extends Future<Object> {
}
