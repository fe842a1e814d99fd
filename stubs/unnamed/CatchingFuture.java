package unnamed;

/**
 * Stand-in for Guava's catching future (not served), as Phenotype's snapshot update chains it: when
 * the input future fails with the exception type, the fallback task runs instead.
 */
public final class CatchingFuture implements Runnable {
    public final ChainedFuture input;
    public final Class<? extends Throwable> exceptionType;
    public final Runnable fallback;

    public CatchingFuture(ChainedFuture input, Class<? extends Throwable> exceptionType, Runnable fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Phenotype snapshot storage is not served");
    }
}
