package unnamed;

/**
 * Stand-in for the batch result that the callback ResultCallback3 receives, in a library the first
 * commit does not name (not served under any known name). No member of it is called.
 */
public final class BatchResult {
}
