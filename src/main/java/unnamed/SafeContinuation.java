/*
 * Continuation whose resume settles a decision field through compare-and-swap with Unsafe. A value
 * of 0 is swapped to 2, a value of 1 makes resume dispatch the result to the intercepted delegate,
 * and any other value reports "Already resumed". resumeWith forwards to resume, so both entry
 * points follow the same rules.
 */
package unnamed;

public final class SafeContinuation extends BaseScopedContinuation {
    /**
     * Read and written only through stateOffset with Unsafe, never by normal field access.
     */
    private volatile int _decision$volatile;
    public static final long stateOffset;

    public SafeContinuation(kotlin.coroutines.Continuation delegate, kotlin.coroutines.CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void resumeWith(Object result) {
        resume(result);
    }

    // Moves the decision from 0 to 2, or dispatches the result if it is already 1.
    @Override
    public final void resume(Object value) {
        int intVolatile;
        // If the swap fails because another thread changed the value, the loop reads it again and
        // decides afresh.
        do {
            intVolatile = UnsafeAccess.UNSAFE.getIntVolatile(this, stateOffset);
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    ResumeDispatch.resumeCancellable(ContinuationInterception.intercepted(this.delegateContinuation), ResultStates.toState(value));
                    return;
                } else {
                    StateChecks.illegalState("Already resumed");
                    return;
                }
            }
        } while (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, stateOffset, 0, 2));
    }

    static {
        try {
            // The offset is looked up once, by field name, so the string must match the declared
            // field exactly.
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable be rethrown from the static initializer
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
