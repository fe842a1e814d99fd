package unnamed;

/** Stand-in for an R8 grab-bag of library helpers: media3 Assertions' checks, packed offsets through a transform, a contextual lookup. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static long transformOffset(long packed, MatchResultWrapper transform) {
        return transform.map(packed);
    }

    public static float offsetX(long packed) {
        return MatrixUtils.x(packed);
    }

    public static float offsetY(long packed) {
        return MatrixUtils.y(packed);
    }

    /** A contextual descriptor's serializer is looked up in a module; none is registered here. */
    public static ElementDescriptor lookupContextual(ElementDescriptor descriptor) {
        return null;
    }

    /** media3 Assertions.checkArgument, as CompositeRenderer calls it. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
