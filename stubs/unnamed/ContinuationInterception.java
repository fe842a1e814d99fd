package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the copies' call of kotlin's Continuation.intercepted(): the continuation wrapped by its context's dispatcher. */
public final class ContinuationInterception {
    private ContinuationInterception() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
