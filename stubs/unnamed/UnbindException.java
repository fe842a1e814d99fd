package unnamed;

/** Stand-in for GeckoView's failure to unbind a child process (the engine is not served). */
public final class UnbindException extends Exception {
    public UnbindException(String message) {
        super(message);
    }
}
