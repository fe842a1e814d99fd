package unnamed;

/** Stand-in for a library's disposable handle (kotlinx.coroutines' DisposableHandle shape): dispose() lets it go. */
public interface Disposable {
    void dispose();
}
