package unnamed;

import android.os.RemoteException;

/** Stand-in for media3-session's per-controller notification (ConnectedControllersManager's ControllerCb call): one binder call for one sequence number. */
public interface ListenerRegistration {
    void notifyListener(o41 binder, int seq) throws RemoteException;
}
