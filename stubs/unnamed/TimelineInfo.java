package unnamed;

/** Stand-in for media3-session's MediaSession.ControllerInfo as the copies name it; nothing calls a member of it. */
public class TimelineInfo {
}
