package unnamed;

/** Stand-in for media3-session's resolved media item (package-private in the served library). */
public class RequestResult {
}
