package unnamed;

/** Stand-in for media3 MediaSessionStub.SessionTask: the future of a command from a controller. */
public interface ActionCommand {
    Object resolveFuture(SessionImpl session, ControllerInfo controllerInfo, int flags);
}
