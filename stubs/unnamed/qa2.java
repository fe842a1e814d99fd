package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the (obfuscated) owner of the suspend function f whose frame SuspendContinuation3 is. */
public interface qa2 {
    Object f(boolean resumed, Continuation<?> continuation);
}
