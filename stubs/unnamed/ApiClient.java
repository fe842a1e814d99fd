package unnamed;

/**
 * Stand-in for a Play services API client (GoogleApi and GoogleApiManager's per-API client record, not
 * served): Play services are not part of this build, so a call cannot be made and no connection fails.
 */
public class ApiClient {
    public Object doCall(int method, Object call) {
        throw new UnsupportedOperationException("Play services API calls are not available in this build");
    }

    public void onConnectionFailed(ConnectionStatus status, Exception cause) {
        throw new UnsupportedOperationException("Play services connections are not available in this build");
    }

    /** A call as a task: it fails, since Play services are not part of this build. */
    public TaskSource call(int method, Object call) {
        TaskSource source = new TaskSource();
        source.setException(new ApiError(new com.google.android.gms.common.api.Status(
                com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED,
                "Play services API calls are not available in this build")));
        return source;
    }

    /** A fetch for an instance id, as a call (method 1). */
    public TaskSource fetch(String instanceId) {
        return call(1, instanceId);
    }
}
