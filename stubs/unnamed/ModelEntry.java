package unnamed;

/**
 * Stand-in for the model that the copy ModelPair holds, in a library the first commit does not
 * name (not served under any known name). No member of it is called.
 */
public final class ModelEntry {
}
