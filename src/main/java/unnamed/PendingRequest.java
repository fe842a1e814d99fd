/*
 * Base for a request tied to a client and a request id, carrying extras and completion state;
 * subclasses decide when it is ready and how a connection result is handled.
 */
package unnamed;

import android.os.Bundle;

public abstract class PendingRequest {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final com.google.android.gms.common.internal.BaseGmsClient clientCopy;
    public boolean completed;
    public final Bundle extras;
    public final int requestId;
    public Boolean succeeded;

    public PendingRequest(com.google.android.gms.common.internal.BaseGmsClient client, int requestId, Bundle bundle) {
        this.client = client;
        Boolean bool = Boolean.TRUE;
        this.clientCopy = client;
        // Starts as succeeded but not completed; both client fields hold the same reference.
        this.succeeded = bool;
        this.completed = false;
        this.requestId = requestId;
        this.extras = bundle;
    }

    public abstract void handle(com.google.android.gms.common.ConnectionResult status);

    public abstract boolean isReady();
}
