package unnamed;

import android.os.IBinder;

/** Stand-in for a Play services connection service proxy (not served). */
public class ConnectionServiceProxy extends BinderProxyBase {
    public ConnectionServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
