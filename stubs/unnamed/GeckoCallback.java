package unnamed;

/** Stand-in for the callback type of GeckoView's internal download task (not stored). */
public interface GeckoCallback {
}
