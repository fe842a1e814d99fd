package unnamed;

/** Stand-in for media3 MediaControllerStub, the controller's binder the session answers (no member is called). */
public final class ControllerStub {
}
