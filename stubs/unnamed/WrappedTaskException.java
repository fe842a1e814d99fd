package unnamed;

/** Stand-in for Play services tasks' RuntimeExecutionException: a continuation's failure, wrapped. */
public class WrappedTaskException extends RuntimeException {
    public WrappedTaskException(Throwable cause) {
        super(cause);
    }
}
