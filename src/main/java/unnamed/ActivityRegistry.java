package unnamed;

/**
 * The activity classes that code in any process starts. App sets them in every process, so that
 * library-like code can start an activity without naming its class.
 */
public final class ActivityRegistry {
    public static Class<?> browserActivityClass;
    public static Class<?> popupActivityClass;
    public static Class<?> extensionPageActivityClass;
    public static Class<?> incomingLinkActivityClass;
    public static Class<?> trampolineActivityClass;
    public static Class<?> webAppSettingsActivityClass;
    public static Class<?> notificationClickActivityClass;

    private ActivityRegistry() {}

    /** The slot of one window insets type bit (1 through 512) in a per-type array: 1 is slot 0, 512 slot 9. */
    public static int indexOf(int type) {
        if (Integer.bitCount(type) != 1 || type > 512) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    /** The Parcelable extra of intent under key, of type cls, or null. */
    public static <T extends android.os.Parcelable> T getParcelableExtraCompat(android.content.Intent intent, String key, Class<T> cls) {
        return android.os.Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra(key, cls) : cls.cast(intent.getParcelableExtra(key));
    }
}
