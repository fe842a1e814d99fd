package unnamed;

/** Stand-in for the player an analytics listener hears of (no member is called). */
public final class PlaybackEvent {
}
