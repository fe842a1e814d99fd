package unnamed;

/**
 * Stand-in for the item that the copy PrioritizedItem carries, in a library the first commit does
 * not name (not served under any known name). No member of it is called.
 */
public final class Payload {
}
