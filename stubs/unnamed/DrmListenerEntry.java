package unnamed;

import android.os.Handler;

/** Stand-in for media3's DrmSessionEventListener.EventDispatcher.ListenerAndHandler: a listener and its handler. */
public class DrmListenerEntry {
    public Handler handler;
    public Object listener;
}
