package unnamed;

/**
 * Stand-in for media3's AudioManagerCompat holder (package-private in the served library).
 */
public final class yb {
    public static android.media.AudioManager a;
}
