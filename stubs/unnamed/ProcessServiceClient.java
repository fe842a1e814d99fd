package unnamed;

import android.content.Context;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Stand-in for the one Play services client that SharedInstance keeps per process (a concrete
 * ServiceClient for an API version). It needs no sign-in; asking for its service records the
 * scopes and connects it; no remote Play services run on this host, so its service stays unset.
 */
public class ProcessServiceClient extends ServiceClient {
    public final Context context;
    public final int apiVersion;

    public ProcessServiceClient(Context context, int apiVersion) {
        this.context = context;
        this.apiVersion = apiVersion;
    }

    @Override
    public void g(IAccountAccessor accessor, Set<?> scopes) {
        this.x = scopes;
        this.connected = true;
    }

    @Override
    public boolean n() {
        return false;
    }
}
