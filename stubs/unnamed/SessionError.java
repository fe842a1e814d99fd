package unnamed;

/** Stand-in for media3 SessionResult with an error code (-100: the session is released). */
public final class SessionError extends SessionResult {
    public SessionError(int resultCode) {
        super(resultCode);
    }
}
