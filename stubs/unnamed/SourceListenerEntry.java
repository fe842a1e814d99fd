package unnamed;

import android.os.Handler;

/** Stand-in for media3's EventDispatcher.ListenerAndHandler of source events: a listener and the handler it runs on. */
public class SourceListenerEntry {
    public Handler handler;
    public Object listener;
}
