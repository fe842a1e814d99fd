package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for media3-session's IMediaController binder as PlayerEventDispatcher names it (obfuscated;
 * the served interface takes bundles): one call per player change, each with the item and a sequence number.
 */
public interface o41 {
    void w(MediaItemInfo item, int seq) throws RemoteException;

    void R(MediaItemInfo item, int seq) throws RemoteException;

    void q0(MediaItemInfo item, int seq) throws RemoteException;

    void t0(MediaItemInfo item, int seq) throws RemoteException;

    void a1(MediaItemInfo item, int seq) throws RemoteException;

    void U0(MediaItemInfo item, int seq) throws RemoteException;

    void Z(MediaItemInfo item, int seq) throws RemoteException;

    void l0(MediaItemInfo item, int seq) throws RemoteException;

    void k(MediaItemInfo item, int seq) throws RemoteException;

    void O(MediaItemInfo item, int seq) throws RemoteException;

    void c1(MediaItemInfo item, int seq) throws RemoteException;

    void x0(MediaItemInfo item, int seq) throws RemoteException;

    void m(MediaItemInfo item, int seq) throws RemoteException;

    void M(MediaItemInfo item, int seq, float value) throws RemoteException;

    void K(MediaItemInfo item, int seq) throws RemoteException;

    void A0(MediaItemInfo item, int seq) throws RemoteException;
}
