package unnamed;

import java.util.Set;

/**
 * Stand-in for GoogleApiManager's per-client connection callbacks (a Play services internal): the
 * manager, client and API key, and the account accessor and scopes kept for the connected path.
 */
public abstract class ConnectionHandler {
    public ApiManager manager;
    public com.google.android.gms.common.internal.a client;
    public Object apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public abstract void onSignInFailed(ConnectionStatus status);

    /** The listener registrations made on this client, by their HolderKey. */
    public final java.util.Map listenerMap = new java.util.HashMap();
}
