package unnamed;

/** Stand-in for a disposable handle (a dialog or a job) that UiTask kind 1 disposes. */
public interface Disposable {
    void dispose();
}
