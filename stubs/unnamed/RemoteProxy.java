package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the binder proxy base of a Play services client library (obfuscated there, not served):
 * holds the remote binder, the interface descriptor and a transaction code, for BinderProxy.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public RemoteProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
