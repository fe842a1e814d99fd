package unnamed;

/**
 * Stand-in for a Play services API client (GoogleApi, not served): Play services are not part of this
 * build, so a call cannot be made.
 */
public class ApiClient {
    public Object doCall(int method, Object call) {
        throw new UnsupportedOperationException("Play services API calls are not available in this build");
    }
}
