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

    /** A JSON lexer token (JsonLexer's byte codes) as an error message names it. */
    public static String tokenDescription(byte token) {
        switch (token) {
            case 0: return "a literal";
            case 1: return "a quoted string";
            case 4: return "a comma ','";
            case 5: return "a colon ':'";
            case 6: return "the start of an object '{'";
            case 7: return "the end of an object '}'";
            case 8: return "the start of an array '['";
            case 9: return "the end of an array ']'";
            case 10: return "the end of the input";
            default: return "token " + token;
        }
    }
}
