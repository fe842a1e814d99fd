package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** Stand-in for GeckoView's child-process interface (the engine is not served): start returns 0 on success. */
public interface ChildProcessBinder {
    int start(ProcessManagerStub manager, String parentId, String[] args, Bundle extras, int flags, int userSerial, String crashHandler, ParcelFileDescriptor[] fds) throws RemoteException;
}
