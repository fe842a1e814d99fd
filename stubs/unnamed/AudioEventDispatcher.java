package unnamed;

/** Stand-in for media3's AudioRendererEventListener.EventDispatcher (not served under this form): its handler and the last error told. */
public final class AudioEventDispatcher {
    public Object handler;
    public Exception lastError;
}
