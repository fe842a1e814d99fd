package unnamed;

/** Stand-in for media3-session's media-items command (package-private in the served library). */
public interface SourceListFactory {
}
