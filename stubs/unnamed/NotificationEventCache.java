package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for media3-session MediaNotificationManager's per-session notification state. */
public final class NotificationEventCache {
    public final Map<Object, NotificationState> states = new HashMap<>();
}
