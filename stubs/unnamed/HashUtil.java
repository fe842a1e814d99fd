package unnamed;

/** Stand-in for an R8 helper grab-bag of the shrunk build (its code is not served): the members these files call. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The position of a value kind (ExceptionFactory.kindOf, 1 to 4) in their order. */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }
}
