package unnamed;

/** Stand-in for Play services' TaskExecutors under the first commit's field name. */
public final class TaskExecutors {
    public static final ImmediateExecutor IMMEDIATE = new ImmediateExecutor();

    private TaskExecutors() {
    }
}
