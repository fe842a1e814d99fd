package unnamed;

import android.app.Service;

/**
 * Stand-in for media3's MediaSessionService as MediaControllerTask reaches it: its notification manager (made on
 * first use, one per service), and the notification update that a session's controller listener asks for.
 */
public abstract class SessionService extends Service implements ControllerListener.Service {
    private NotificationControllerManager notificationManager;
    public final java.util.List<Object> notificationUpdates = new java.util.ArrayList<>();

    public NotificationControllerManager getNotificationManager(Object unused) {
        if (notificationManager == null) {
            notificationManager = new NotificationControllerManager(this);
        }
        return notificationManager;
    }

    @Override
    public void onUpdateNotificationInternal(Object session, boolean startInForeground) {
        notificationUpdates.add(session);
    }
}
