package unnamed;

/** Stand-in for media3's linear seek interpolation: value moved from [fromStart, fromEnd] onto [toStart, toEnd], plus base. */
public final class SeekUtil {
    private SeekUtil() {
    }

    public static long interpolate(long value, long base, long fromStart, long fromEnd, long toStart, long toEnd) {
        if (fromEnd == fromStart) {
            return base + toStart;
        }
        return base + toStart + androidx.media3.common.util.Util.scaleLargeValue(value - fromStart, toEnd - toStart, fromEnd - fromStart, java.math.RoundingMode.DOWN);
    }
}
