package unnamed;

/** Stand-in for kotlinx-coroutines' toState (internal) as the copies pass a result on to resumeWith: a result (a value, or kotlin's Result.Failure) goes on as it is. */
public final class ResultStates {
    private ResultStates() {
    }

    public static Object toState(Object result) {
        return result;
    }
}
