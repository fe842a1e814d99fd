package unnamed;

public final class WrappedException extends BaseException {
    /**
     * Passes the cause and the int type straight to BaseException.
     */
    public WrappedException(Exception cause, int type) {
        super(cause, type);
    }
}
