package unnamed;

/** Stand-in for media3's VideoRendererEventListener.EventDispatcher: the handler and the listener it posts to. */
public final class VideoEventSender {
    public final android.os.Handler handler;
    public final Object listener;

    public VideoEventSender(android.os.Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
