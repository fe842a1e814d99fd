package unnamed;

/**
 * Stand-in for a Play services API client's handler (not served): it handles a pending call, and
 * disconnects its client when the account signs out (DispatchRunnable2 kinds 4 and 5).
 */
public abstract class ClientHandler {
    public final com.google.android.gms.common.internal.a client;

    protected ClientHandler(com.google.android.gms.common.internal.a client) {
        this.client = client;
    }

    public abstract void handle();
}
