package unnamed;

/** Stand-in for a GeckoView session failure as DispatchAdapter kind 7 completes a result with. */
public final class SessionFailure extends Exception {
    public SessionFailure(String message) {
        super(message);
    }
}
