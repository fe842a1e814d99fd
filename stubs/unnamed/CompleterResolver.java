package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver as the copies name it. */
public interface CompleterResolver {
    Object launchWithContext(FutureCompleter completer);
}
