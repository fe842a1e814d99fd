package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver: attaches the completer of a future and names the future. */
public interface ExecutorTask {
    Object setForegroundAsync(Completer completer);
}
