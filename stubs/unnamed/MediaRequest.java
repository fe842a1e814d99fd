package unnamed;

/** Stand-in for media3-session's controller info of a request (package-private in the served library). */
public class MediaRequest {
    public MediaClient client;
}
