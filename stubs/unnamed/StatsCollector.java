package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3 PlaybackStatsListener: the pending formats by track kind, its session manager, the events it got. */
public class StatsCollector implements StatsListener {
    public final SessionManager sessionManager;
    public ValueTriple pendingVideoFormat;
    public ValueTriple pendingAudioFormat;
    public ValueTriple pendingTextFormat;
    public final List<EventsBundle> events = new ArrayList<>();

    public StatsCollector(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void onEvents(PlaybackEvent player, EventsBundle events) {
        this.events.add(events);
    }
}
