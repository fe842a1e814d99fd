package unnamed;

/**
 * Stand-in for the listener type that the copy ListenerRegistry keeps weakly, in a library the
 * first commit does not name (not served under any known name). No member of it is called.
 */
public interface Listener {
}
