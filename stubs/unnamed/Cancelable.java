package unnamed;

/** Stand-in for activity's Cancellable (internal to the served library): something that can be cancelled. */
public interface Cancelable {
    void cancel();
}
