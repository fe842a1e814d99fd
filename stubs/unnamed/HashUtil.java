package unnamed;

/** Stand-in for an R8 helper grab-bag of the first commit (only the members DelegatingAdapter calls). */
public final class HashUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
