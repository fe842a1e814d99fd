package unnamed;

/** Stand-in for a Play services task listener (not served): the callback told that a task completed;
 * ExecutorListenerNotifier holds it as the canceled listener it hands DispatchRunnable2 kind 8. */
public final class CompletionListener implements CanceledListener {
    public interface Callback {
        void notifyComplete();
    }

    public final Callback callback;

    public CompletionListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        callback.notifyComplete();
    }
}
