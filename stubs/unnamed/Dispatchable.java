package unnamed;

import android.os.RemoteException;

/** Stand-in for media3-session MediaSessionImpl.RemoteControllerTask: one call made on a controller's binder under a sequence number. */
public interface Dispatchable {
    void dispatchToController(ControllerBinder callback, int sequence) throws RemoteException;
}
