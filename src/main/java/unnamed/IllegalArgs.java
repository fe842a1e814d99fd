package unnamed;

/** Failure helper of the view bindings: a required view or argument is missing. */
public final class IllegalArgs {
    private IllegalArgs() {}

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
