package unnamed;

import android.os.Handler;

/** Stand-in for kotlinx.coroutines' Android handler dispatcher, whose handler field is not public. */
public final class IoDispatcher {
    public final Handler handler;

    public IoDispatcher(Handler handler) {
        this.handler = handler;
    }
}
