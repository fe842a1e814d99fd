package unnamed;

/**
 * Stand-in for media3-session's in-process controller stub: a RemoteController in the session's own process,
 * which ControllerCallbackAdapter hands the player state itself instead of a bundled copy.
 */
public interface LocalController extends RemoteController {
}
