package unnamed;

/** Stand-in for the session handler that BundledPayload holds under this name (a media3-session internal); nothing calls a member of it. */
public class SessionHandler {
}
