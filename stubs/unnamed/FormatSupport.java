package unnamed;

/** Stand-in for media3's renderer capability check of the shrunk build: a track is supported when handled, or exceeding where allowed. */
public final class FormatSupport {
    private FormatSupport() {
    }

    public static boolean isSupported(int formatSupport, boolean allowExceeding) {
        int support = formatSupport & 0b111;
        // 4 is C.FORMAT_HANDLED, 3 C.FORMAT_EXCEEDS_CAPABILITIES.
        return support == 4 || (allowExceeding && support == 3);
    }
}
