package unnamed;

/** Stand-in for media3-session's per-item player command (package-private in the served library). */
public interface SourceFactory {
}
