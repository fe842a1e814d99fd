package unnamed;

/** Stand-in for media3 Util.transformFutureAsync: once the future is done, the next step runs on its value. */
public final class FutureChains {
    private FutureChains() {
    }

    public static FutureResult transformAsync(FutureResult input, Object next) {
        if (!input.done) {
            return new FutureResult();
        }
        return (FutureResult) ((Transform) next).apply(input.value);
    }
}
