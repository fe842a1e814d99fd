package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for media3-session's IMediaController binder interface under the copies' method names
 * (the served AIDL interface names them otherwise): each call is one one-way transaction to a controller.
 */
public interface MediaController extends IInterface {
    void adjustVolume(int i, int direction, int flags) throws RemoteException;

    void sendCustomEvent(int i, Bundle event) throws RemoteException;

    void sendCustomCommandResult(int i, Bundle result, Bundle data) throws RemoteException;

    void sendCommand(int i, Bundle command, Bundle args) throws RemoteException;

    void stop(int i) throws RemoteException;

    void setRepeatMode(int i, Bundle repeatMode) throws RemoteException;

    void setShuffleMode(int i, Bundle shuffleMode) throws RemoteException;

    void setPlayWhenReady(int i, Bundle playState, boolean playWhenReady) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void setQueue(int i, List queue) throws RemoteException;

    void setPlaylist(int i, List playlist) throws RemoteException;

    void setPlaybackParameters(int i, Bundle params) throws RemoteException;

    void setPlaybackState(int i, Bundle state) throws RemoteException;

    void setSessionActivity(int i, PendingIntent intent) throws RemoteException;
}
