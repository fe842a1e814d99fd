package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class TextConcat {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Appends each part to [builder] in turn and returns the text. */
    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
