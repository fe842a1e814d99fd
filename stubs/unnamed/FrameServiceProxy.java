package unnamed;

import android.os.IBinder;

/** Stand-in for a Play services frame service proxy (not served). */
public class FrameServiceProxy extends BinderProxyBase {
    public FrameServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
