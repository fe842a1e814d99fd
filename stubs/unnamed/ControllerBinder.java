package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/** Stand-in for media3-session's IMediaController calls that change a controller's playlist (ControllerCallback is an app class). */
public interface ControllerBinder {
    void replaceMediaItem(ControllerId id, int sequence, int index, Bundle item) throws RemoteException;
    void addMediaItem(ControllerId id, int sequence, int index, Bundle item) throws RemoteException;
    void removeMediaItem(ControllerId id, int sequence, int index) throws RemoteException;
    void addMediaItems(ControllerId id, int sequence, int index, IBinder items) throws RemoteException;
}
