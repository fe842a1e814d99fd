package unnamed;

/** Stand-in for the value a ResultSink is handed: holds it. */
public final class CoroutineValue {
    public final Object value;

    public CoroutineValue(Object value) {
        this.value = value;
    }
}
