/*
 * Gives a RemoteProxy built from a binder, descriptor and code the RemoteService type, adding no
 * behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxy implements RemoteService {
    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
