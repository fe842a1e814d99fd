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

    /** The kind of a plain value, as SortComparator case 21 orders them: 1 boolean, 2 string, 3 long, 4 double, 0 any other. */
    public static int kindOf(Object value) {
        if (value instanceof Boolean) return 1;
        if (value instanceof String) return 2;
        if (value instanceof Long) return 3;
        return value instanceof Double ? 4 : 0;
    }
}
