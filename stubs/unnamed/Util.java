package unnamed;

/** Stand-in for media3's Util as RequestTracker names it: its log tag and microseconds to milliseconds (served usToMs). */
public final class Util {
    public static final String TAG = "Util";

    private Util() {
    }

    public static long toMillis(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }
}
