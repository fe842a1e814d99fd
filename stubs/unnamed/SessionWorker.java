package unnamed;

import android.os.Handler;

/** Stand-in for media3-session's session implementation (package-private in the served library): its application handler. */
public class SessionWorker {
    public final Handler handler;

    public SessionWorker(Handler handler) {
        this.handler = handler;
    }
}
