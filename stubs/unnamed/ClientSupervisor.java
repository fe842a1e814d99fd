package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

/**
 * Stand-in for Play services' GmsClientSupervisor implementation (internal, obfuscated in the
 * served play-services-basement) as the first commit's DispatchingHandlerCallback copy reads it:
 * the bindings by key, the handler that times them out, the tracker that unbinds them, and the
 * context they are bound in.
 */
public final class ClientSupervisor {
    public final HashMap<ConnectionKey, ServiceBinding> connections = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connectionTracker;

    public ClientSupervisor(Context context, Handler handler, ConnectionTracker connectionTracker) {
        this.context = context;
        this.handler = handler;
        this.connectionTracker = connectionTracker;
    }
}
