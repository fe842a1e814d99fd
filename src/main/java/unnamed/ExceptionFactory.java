package unnamed;

/** The hash steps of the data classes' hashCode: the running hash plus the next field's hash, times the factor. */
public final class ExceptionFactory {
    private ExceptionFactory() {}

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineStringHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The first collected failure of the iterator, to throw (TaskRunnable kind 18). */
    public static RuntimeException fromNext(java.util.Iterator iterator) {
        Throwable failure = (Throwable) iterator.next();
        return failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
    }
}
