package unnamed;

/** Stand-in for media3-session LibraryResult: code, completion time, params, error, value and its type. */
public final class BrowseResult extends ItemEntry {
    public static final String KEY_RESULT = "result";
    public final int code;
    public final long completionTime;
    public final Object params;
    public final SessionErrorInfo error;
    public final Object value;
    public final int valueType;

    public BrowseResult(int code, long completionTime, Object params, SessionErrorInfo error, Object value, int valueType) {
        this.code = code;
        this.completionTime = completionTime;
        this.params = params;
        this.error = error;
        this.value = value;
        this.valueType = valueType;
    }
}
