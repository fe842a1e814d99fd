package unnamed;

/** Stand-in for media3 AnalyticsListener (no member is called here). */
public interface StatsListener {
}
