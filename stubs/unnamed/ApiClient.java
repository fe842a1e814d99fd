package unnamed;

/** Stand-in for GoogleApiManager's per-API client record (a Play services internal): told when a connection fails. */
public interface ApiClient {
    void onConnectionFailed(ConnectionStatus status, Exception cause);
}
