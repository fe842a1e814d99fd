package unnamed;

/** Stand-in for Guava's AbstractTransformFuture statics (package-private there). */
public final class TransformTaskBase {
    public static final int MODE = 0;

    private TransformTaskBase() {
    }
}
