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
}
