package unnamed;

/** Stand-in for the future a Play services task is turned into (not served). */
public final class TaskResultFuture extends ResultFuture {
}
