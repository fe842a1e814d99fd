package unnamed;

/** Stand-in for a media3 MediaSessionStub playlist edit (no member is called). */
public final class PlaylistEdit {
}
