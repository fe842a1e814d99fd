package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public class wy extends xy {
    public final Object value;

    public wy(Object value) {
        this.value = value;
    }
}
