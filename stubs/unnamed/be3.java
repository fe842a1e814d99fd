package unnamed;

/**
 * Stand-in for media3's MediaLibraryInfo tag as the first commit's copies name it.
 */
public final class be3 {
    public static final String a = "ExoPlayerLib/1.4.1";
}
