package unnamed;

import java.util.List;

/** Stand-in for an R8 helper grab-bag of the first commit (only the members CompositeCallback calls). */
public final class HashUtil {
    /** The element n places from the end: 1 is the last. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text with the three parts appended. */
    public static String concat(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** The values 1 to count of an R8-unboxed enum, in their order. */
    public static int[] valuesFor(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
    private HashUtil() {
    }

    /** The position of a value kind (ExceptionFactory.kindOf, 1 to 4) in their order. */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** The ordinal of an R8-unboxed enum value (values run from 1, as in valuesFor). */
    public static int resolveOrdinal(int value) {
        return value - 1;
    }

    /** The start of a data class's toString: prefix, first value, middle, second value, then the next field's label. */
    public static StringBuilder beginToString(int first, String prefix, int second, String middle, String next) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(next);
    }

    /** The element n places from the end (fromEnd under the name IndicatorDrawable uses). */
    public static Object elementFromEnd(int n, List list) {
        return fromEnd(n, list);
    }
}
