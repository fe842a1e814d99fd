package unnamed;

import android.os.RemoteException;

/** Stand-in for the controller side that media3-session MediaSessionStub sends a session result to. */
public interface ResultReceiver {
    void onSessionResult(int sequence, SessionResult result) throws RemoteException;
}
