package unnamed;

// placeholder until groups lands
public final class GeckoResultHelper {
    public static void failIllegalArgumentMessage(String message) {
        throw new UnsupportedOperationException("placeholder");
    }

    public static void failIllegalStateMessage(String message) {
        throw new UnsupportedOperationException("placeholder");
    }
}
