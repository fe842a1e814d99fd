/*
 * Final subclass of RemoteInterfaceBase that hands the binder, interface name and version straight
 * to it.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends RemoteInterfaceBase {

    public BinderProxy2(final IBinder remote, final String interfaceName, final int interfaceVersion) {
        super(remote, interfaceName, interfaceVersion);
    }
}
