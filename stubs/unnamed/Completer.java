package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: its cancellation future and the result set. */
public final class Completer {
    public final CompletionFuture cancellationFuture = new CompletionFuture();
    public Object result;
    public boolean set;

    public void set(Object value) {
        result = value;
        set = true;
    }
}
