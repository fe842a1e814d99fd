package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspend await whose frame ResumableCoroutine is. */
public interface SuspendTarget {
    Object await(boolean flag, Object value, Continuation<?> continuation);
}
