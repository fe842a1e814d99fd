package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx-coroutines' resumeCancellableWith (internal): resumes the (intercepted) continuation with the result, which its dispatcher dispatches. */
public final class ResumeDispatch {
    private ResumeDispatch() {
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
