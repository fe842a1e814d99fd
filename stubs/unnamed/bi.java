package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class bi {
    public Object expected;
    public Object result;

    public boolean d(Object value) {
        return java.util.Objects.equals(expected, value);
    }

    public Object c() {
        return result;
    }
}
