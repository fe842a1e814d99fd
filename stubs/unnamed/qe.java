package unnamed;

/**
 * Stand-in for media3's Assertions.checkState as the first commit's copies name it.
 */
public final class qe {
    /** Fails with IllegalStateException where the expression is false. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
