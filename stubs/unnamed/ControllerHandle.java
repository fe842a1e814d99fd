package unnamed;

/** Stand-in for a media3-session controller as the session's reference holds it; nothing calls a member of it. */
public class ControllerHandle {
}
