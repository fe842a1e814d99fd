package unnamed;

/**
 * Stand-in for Play services' ObjectWrapper (not served): an object handed across a binder.
 */
public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    public static Object unwrap(Object wrapped) {
        return wrapped instanceof WrappedObject ? ((WrappedObject) wrapped).value : wrapped;
    }
}
