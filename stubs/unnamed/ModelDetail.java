package unnamed;

/**
 * Stand-in for the detail that the copy ModelPair holds beside its model, in a library the first
 * commit does not name (not served under any known name). No member of it is called.
 */
public final class ModelDetail {
}
