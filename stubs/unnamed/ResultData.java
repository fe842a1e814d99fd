package unnamed;

/**
 * Stand-in for media3-session's LibraryResult as ControllerCallbackAdapter bundles it: code, completion time,
 * params, error, value and its type, with its bundle keys.
 */
public class ResultData {
    public static final String KEY_CODE = "code";
    public static final String KEY_TIME = "completionTime";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_ERROR = "error";
    public static final String KEY_VALUE = "value";
    public static final String KEY_VALUE_TYPE = "valueType";
    public final int code;
    public final long completionTime;
    public final ResultParams params;
    public final SessionErrorInfo error;
    public final Object value;
    public final int valueType;

    public ResultData(int code, long completionTime, ResultParams params, SessionErrorInfo error, Object value, int valueType) {
        this.code = code;
        this.completionTime = completionTime;
        this.params = params;
        this.error = error;
        this.value = value;
        this.valueType = valueType;
    }
}
