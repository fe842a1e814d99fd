package unnamed;

/** Stand-in for Guava's AbstractCatchingFuture statics (package-private there). */
public final class CatchingTaskBase {
    public static final int MODE = 0;

    private CatchingTaskBase() {
    }
}
