package unnamed;

/** Stand-in for a Play services client owner (not served) that DispatchRunnable2 kind 7 names. */
public interface ClientOwner {
}
