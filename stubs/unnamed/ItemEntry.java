package unnamed;

/** Stand-in for the library result a session sends a controller (media3-session LibraryResult), as CallbackListener's no-op defaults name it; nothing calls a member of it. */
public class ItemEntry {
}
