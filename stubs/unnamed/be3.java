package unnamed;

/**
 * Stand-in for media3's MediaLibraryInfo tag as the first commit's copies name it.
 */
public final class be3 {
    public static final String a = "ExoPlayerLib/1.4.1";

    /** Util.normalizeLanguageCode, as LayoutParamsBuilder names it: handed on to the served media3 Util. */
    public static String O(String language) {
        return androidx.media3.common.util.Util.normalizeLanguageCode(language);
    }
}
