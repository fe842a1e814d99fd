package unnamed;

/** Stand-in for media3 MediaSessionService's controller listener: the service and session it updates the notification of. */
public class ControllerListener {
    public final Service service;
    public final Object session;

    public ControllerListener(Service service, Object session) {
        this.service = service;
        this.session = session;
    }

    /** MediaNotificationManager's listener of a session record's notification controller (MediaControllerTask). */
    public ControllerListener(NotificationControllerManager manager, SessionService service, MediaSessionRecord record) {
        this(service, record);
    }

    /** The session's custom layout changed: its notification is updated. */
    public void onLayoutChanged() {
        service.onUpdateNotificationInternal(session, false);
    }

    public interface Service {
        void onUpdateNotificationInternal(Object session, boolean startInForeground);
    }
}
