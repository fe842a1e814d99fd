package unnamed;

/** Stand-in for the media item a controller asks a session to play, as the copies name it; nothing calls a member of it. */
public class QueueItem {
}
