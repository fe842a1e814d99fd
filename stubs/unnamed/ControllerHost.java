package unnamed;

import android.os.Handler;

/** Stand-in for media3 MediaNotificationManager's controller holder: its handler and listener. */
public final class ControllerHost {
    public final Handler handler;
    public final ControllerListener listener;

    public ControllerHost(Handler handler, ControllerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
