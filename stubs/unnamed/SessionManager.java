package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for media3 PlaybackSessionManager: a session id per timeline period. */
public final class SessionManager {
    private final Map<Object, String> ids = new HashMap<>();

    public String sessionIdFor(MediaTimeline timeline, PeriodId periodId) {
        String id = ids.get(periodId.periodUid);
        if (id == null) {
            id = UUID.randomUUID().toString();
            ids.put(periodId.periodUid, id);
        }
        return id;
    }
}
