package unnamed;

/** Stand-in for media3's Util helpers of the shrunk build (an R8 grab-bag): the members these files call. */
public final class Constants {
    private Constants() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
