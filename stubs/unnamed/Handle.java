package unnamed;

/**
 * Stand-in for the handle that the copy ComponentPair holds beside its component, in a library the
 * first commit does not name (not served under any known name). No member of it is called.
 */
public final class Handle {
}
