package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

/** Stand-in for media3 IMediaSession, the session's binder as the controller calls it. */
public interface SessionBinder {
    void setSurface(ControllerStub caller, int seq, Surface surface) throws RemoteException;

    void sendMediaItem(ControllerStub caller, int seq, Bundle item) throws RemoteException;

    void setTrackParams(ControllerStub caller, int seq, Bundle params) throws RemoteException;

    void setPlaybackParams(ControllerStub caller, int seq, Bundle params) throws RemoteException;
}
