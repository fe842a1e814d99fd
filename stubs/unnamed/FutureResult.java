package unnamed;

/** Stand-in for guava's ListenableFuture as the media3 copies hold it: a value once set. */
public final class FutureResult {
    public Object value;
    public boolean done;

    public void set(Object value) {
        this.value = value;
        this.done = true;
    }
}
