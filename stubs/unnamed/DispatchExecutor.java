package unnamed;

/** Stand-in for a library's dispatching executor, which SerialExecutor kind 0 wraps. */
public interface DispatchExecutor extends java.util.concurrent.Executor {
}
