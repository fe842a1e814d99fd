package unnamed;

/**
 * Stand-in for the component that the copy ComponentPair holds, in a library the first commit does
 * not name (not served under any known name). No member of it is called.
 */
public final class Component {
}
