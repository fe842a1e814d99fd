package unnamed;

/** Stand-in for Guava's Runnables.doNothing() under the name TaskRunner uses. */
public final class Runnables {
    public static final Runnable NO_OP = () -> {
    };

    private Runnables() {
    }
}
