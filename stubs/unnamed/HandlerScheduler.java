package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for media3's steering tracker scheduler (not served): a handler whose tasks can all be cancelled. */
public final class HandlerScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
