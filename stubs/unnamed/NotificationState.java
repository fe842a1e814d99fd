package unnamed;

/** Stand-in for a media3-session session's notification state: whether the user dismissed it. */
public final class NotificationState {
    public boolean dismissed;
}
