package unnamed;

/** Stand-in for media3 PlayerInfo as a controller update carries it (no member is called). */
public final class PlayerUpdate {
}
