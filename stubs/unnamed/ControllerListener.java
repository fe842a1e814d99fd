package unnamed;

/** Stand-in for media3 MediaSessionService's controller listener: the service and session it updates the notification of. */
public abstract class ControllerListener {
    public final Service service;
    public final Object session;

    public ControllerListener(Service service, Object session) {
        this.service = service;
        this.session = session;
    }

    public abstract void onLayoutChanged();

    public interface Service {
        void onUpdateNotificationInternal(Object session, boolean startInForeground);
    }
}
