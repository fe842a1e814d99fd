package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for another Play services library's binder proxy base (obfuscated there, not served):
 * the remote binder, the interface name and its version, for BinderProxy2.
 */
public class RemoteInterfaceBase implements IInterface {
    public final IBinder remote;
    public final String interfaceName;
    public final int interfaceVersion;

    public RemoteInterfaceBase(IBinder remote, String interfaceName, int interfaceVersion) {
        this.remote = remote;
        this.interfaceName = interfaceName;
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
