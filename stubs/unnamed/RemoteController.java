package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for media3-session's IMediaController binder as ControllerCallbackAdapter names it (the served AIDL
 * interface and the `MediaController` stand-in name these calls otherwise): one one-way call per session event,
 * each with its sequence number and the event as bundles.
 */
public interface RemoteController extends IInterface {
    void onStateChanged(int seq) throws RemoteException;

    void onProgress(int seq, int first, int second) throws RemoteException;

    void onIntent(int seq, PendingIntent intent) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onData(int seq, Bundle command, Bundle args) throws RemoteException;

    void onList(int seq, List buttons) throws RemoteException;

    void onLegacyList(int seq, List buttons) throws RemoteException;

    void onItem(int seq, Bundle result) throws RemoteException;

    void onRecord(int seq, Bundle commands) throws RemoteException;

    void onSession(int seq, Bundle result) throws RemoteException;

    void onPair(int seq, Bundle playerState, Bundle exclusions) throws RemoteException;

    void onLegacyPair(int seq, Bundle playerState, boolean timelineExcluded) throws RemoteException;

    void onUpdate(int seq, Bundle position) throws RemoteException;
}
