package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for media3's MediaNotificationManager as MediaControllerTask uses it: its service, the controller
 * record (ControllerRecord) of each session record, and the main-thread executor that its listeners run on.
 */
public final class NotificationControllerManager {
    public final SessionService service;
    public final HashMap controllerMap = new HashMap();
    public final Executor mainExecutor;

    public NotificationControllerManager(SessionService service) {
        this.service = service;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = runnable -> Constants.postOrRun(mainHandler, runnable);
    }
}
