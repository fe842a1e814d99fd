package unnamed;

/** Stand-in for media3's MediaLoadData as the copies name it. */
public final class LoadEventData {
}
