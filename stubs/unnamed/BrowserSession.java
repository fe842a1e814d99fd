package unnamed;

/** Stand-in for a media3-session browser's ControllerInfo: the callback its library results go to. */
public final class BrowserSession {
    public final CallbackListener callback;

    public BrowserSession(CallbackListener callback) {
        this.callback = callback;
    }
}
