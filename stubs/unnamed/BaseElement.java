package unnamed;

/**
 * Stand-in for the base class that the copy CommonBase extends, in a library the first commit does
 * not name (not served under any known name). No member of it is called.
 */
public abstract class BaseElement {
}
