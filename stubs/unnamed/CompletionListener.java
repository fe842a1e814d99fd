package unnamed;

/** Stand-in for a Play services task listener (not served): the callback told that a task completed. */
public final class CompletionListener {
    public interface Callback {
        void notifyComplete();
    }

    public final Callback callback;

    public CompletionListener(Callback callback) {
        this.callback = callback;
    }
}
