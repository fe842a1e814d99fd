package unnamed;

/** Stand-in for the periodic position info a session sends a controller (media3-session SessionPositionInfo), as CallbackListener's no-op defaults name it; nothing calls a member of it. */
public class ParticipantSet {
}
