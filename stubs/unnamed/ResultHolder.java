package unnamed;

/** Stand-in for media3-session's session result (package-private in the served library): a result code. */
public final class ResultHolder {
    public final int resultCode;

    public ResultHolder(int resultCode) {
        this.resultCode = resultCode;
    }
}
