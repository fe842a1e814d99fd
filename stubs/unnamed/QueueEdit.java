package unnamed;

/** Stand-in for a media3 MediaSessionStub queue edit (no member is called). */
public final class QueueEdit {
}
