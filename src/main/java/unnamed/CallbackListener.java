/*
 * Receives session events from a remote side. Every method has an empty default, so an
 * implementation overrides only the events it handles. All but onDone take an int sequence number
 * first and declare RemoteException.
 */
package unnamed;

import androidx.media3.session.SessionCommand;

import android.app.PendingIntent;
import android.os.RemoteException;

import java.util.List;

public interface CallbackListener {
    default void onData(int seq, SessionCommand command) throws RemoteException {
    }

    default void onStateChanged(int seq) throws RemoteException {
    }

    default void onPair(int seq, PlayerState adjacent, CommandSet item, boolean flag, boolean otherFlag) throws RemoteException {
    }

    default void onProgress(int seq, int first, int second) throws RemoteException {
    }

    default void onRecord(int seq, CommandSet item) throws RemoteException {
    }

    default void onList(int seq, List items) throws RemoteException {
    }

    /**
     * Unlike the other callbacks, carries no sequence number and throws no checked exception.
     */
    default void onDone() {
    }

    default void onItem(int seq, ResultData adjacent) throws RemoteException {
    }

    default void onUpdate(int seq, PositionSnapshot participants, boolean flag, boolean otherFlag, int value) throws RemoteException {
    }

    default void onSession(int seq, StateInfo participant) throws RemoteException {
    }

    default void onIntent(int seq, PendingIntent intent) throws RemoteException {
    }
}
