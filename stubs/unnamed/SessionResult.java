package unnamed;

/** Stand-in for media3 SessionResult: its result code. */
public class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
