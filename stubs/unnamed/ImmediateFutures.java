package unnamed;

/** Stand-in for guava's Futures.immediateFuture. */
public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    /**
     * A new future each call, even for null, unlike Guava's shared one.
     */
    public static FutureResult completed(Object value) {
        FutureResult future = new FutureResult();
        future.set(value);
        return future;
    }
}
