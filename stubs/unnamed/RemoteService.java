package unnamed;

import android.os.IInterface;

/** Stand-in for the Play services remote service interface (obfuscated there) that BinderProxy implements. */
public interface RemoteService extends IInterface, ServiceProxy {
}
