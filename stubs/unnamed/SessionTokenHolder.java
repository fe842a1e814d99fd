package unnamed;

/** Stand-in for media-compat's session token (not served): the token a session is built for. */
public class SessionTokenHolder {
}
