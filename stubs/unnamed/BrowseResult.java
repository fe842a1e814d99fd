package unnamed;

/** Stand-in for media3-session LibraryResult: code, completion time, params, error, value and its type (ResultData's fields). */
public final class BrowseResult extends ResultData {
    public static final String KEY_RESULT = "result";

    public BrowseResult(int code, long completionTime, Object params, SessionErrorInfo error, Object value, int valueType) {
        super(code, completionTime, (ResultParams) params, error, value, valueType);
    }
}
