package unnamed;

/** Stand-in for media3 PlayerInfo.BundlingExclusions (no member is called). */
public final class UpdateFlags {
}
