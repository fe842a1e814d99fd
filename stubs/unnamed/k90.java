package unnamed;

/**
 * Stand-in for kotlinx-coroutines' DispatchException (of versions after the served 1.9.0; obfuscated
 * in the first commit): a failure of a dispatcher, carrying the cause (l) that is reported.
 */
public final class k90 extends RuntimeException {
    public final Throwable l;

    public k90(Throwable cause) {
        super(cause);
        this.l = cause;
    }
}
