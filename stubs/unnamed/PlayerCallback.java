package unnamed;

import android.os.RemoteException;

/** Stand-in for media3 MediaControllerImplBase.RemoteSessionTask: one call to the session binder, with its sequence number. */
public interface PlayerCallback {
    void sendFrame(SessionBinder binder, int seq) throws RemoteException;
}
