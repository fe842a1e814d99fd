package unnamed;

/** Stand-in for media3-session MediaSessionStub.SessionTask: the work a controller's command runs; its result. */
public interface SessionPayload {
    SessionResult run(ResultReceiver receiver, int sequence);
}
