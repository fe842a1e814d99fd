package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for media3-session's MediaSessionService internals (not served under this form): the main handler and the notification update. */
public class NotificationSessionService {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean updatesSuppressed;

    public static NotificationSessionService _access$100(NotificationSessionService service) {
        return service;
    }

    public uh1 onUpdateNotificationInternal(MediaSessionRecord record, boolean startInForeground) {
        throw new UnsupportedOperationException("media3 notification update is not served");
    }
}
