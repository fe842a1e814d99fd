package unnamed;

/** Stand-in for the result converter a DispatchAdapter is built with: its kind. */
public final class ResultConverter {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }
}
