package unnamed;

/** Stand-in for the executor defaults that ViewModelFactory's scheduler supplier reads before making its executor. */
public final class ExecutorDefaults {
    public static final Object marker = new Object();

    private ExecutorDefaults() {
    }
}
