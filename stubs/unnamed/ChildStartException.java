package unnamed;

/** Stand-in for GeckoView's failed child start (the engine is not served): code is the child's answer. */
public final class ChildStartException extends RuntimeException {
    public final int code;
    public final Object connection;

    public ChildStartException(int code, Object connection) {
        super("child start failed with code " + code);
        this.code = code;
        this.connection = connection;
    }
}
