package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class DeviceInfo {
    public static final String DESCRIPTION = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    /** The same description under the name PostTaskRunnable reads. */
    public static final String description = DESCRIPTION;
}
