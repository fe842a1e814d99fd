package unnamed;

/**
 * Stand-in for the interface that the copy MarkerInterface extends, in a library the first commit
 * does not name (not served under any known name). No member of it is called.
 */
public interface ContractBase {
}
