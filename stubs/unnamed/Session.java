package unnamed;

/**
 * Stand-in for the request that the interface RequestProvider hands out, in a library the first
 * commit does not name (not served under any known name). No member of it is called.
 */
public final class Session {
}
