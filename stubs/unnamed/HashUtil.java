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

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
