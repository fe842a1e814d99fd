package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class SessionController {
    /** media3's MediaController as MediaControllerTask makes it: connected once its init task ran, its listener, released. */
    public final android.content.Context context;
    public final ControllerToken token;
    public final android.os.Bundle connectionHints;
    public final android.os.Looper applicationLooper;
    public final ControllerFuture future;
    public Object listener;
    public boolean connected;
    public boolean released;

    public SessionController(android.content.Context context, ControllerToken token, android.os.Bundle connectionHints, Object listener, android.os.Looper applicationLooper, ControllerFuture future) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.applicationLooper = applicationLooper;
        this.future = future;
    }

    public void release() {
        released = true;
        connected = false;
    }
}
