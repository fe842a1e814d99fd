package unnamed;

/** Stand-in for the session extras/connection state a session sends a controller, as CallbackListener's no-op defaults name it; nothing calls a member of it. */
public class Participant {
}
