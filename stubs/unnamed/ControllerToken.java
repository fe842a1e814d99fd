package unnamed;

/** Stand-in for media3's SessionToken as a session (SessionImpl.token) hands it to a controller: the session's id. */
public final class ControllerToken {
    public final String sessionId;

    public ControllerToken(String sessionId) {
        this.sessionId = sessionId;
    }
}
