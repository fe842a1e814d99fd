package unnamed;

/** Stand-in for media3-session MediaSessionImpl's controller bookkeeping as MultiCallback uses it: the controller being served, timeline updates sent, the notification's cached state. */
public final class ControllerManager {
    public static ControllerHandle current;
    public final NotificationEventCache notificationEventCache = new NotificationEventCache();
    public MediaSessionRecord sessionRecord;
    public int timelineUpdates;

    public static ControllerHandle currentController() {
        return current;
    }

    public void notifyTimelineUpdate() {
        timelineUpdates++;
    }
}
