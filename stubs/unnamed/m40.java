package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class m40 {
    public Holder d = new Holder();
    public int lastEvent;

    public static final class Holder {
        public Object e;
    }

    public Object m(ou1 periodId) {
        return periodId;
    }

    public void q(Object eventTime, int eventId, f40 event) {
        lastEvent = eventId;
    }
}
