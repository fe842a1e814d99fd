/*
 * Marshals media controller callbacks into binder transactions on the remote IBinder. Each method
 * obtains a pooled Parcel, writes the interface token and then its arguments in a fixed order, and
 * calls transact with its own code, no reply parcel and flag 1 (IBinder.FLAG_ONEWAY). The parcel
 * is recycled in a finally block. The remote field is public and starts null, so it must be
 * assigned before any call, or transact throws a NullPointerException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * A proxy for communicating with the remote media controller.
 * Every call is sent as a one-way transaction.
 *
 */
public final class MediaControllerProxy implements MediaController
{

    // The remote binder interface to send commands
    public IBinder remote;


    // Returns the underlying binder
    @Override
    public final IBinder asBinder()
    {
        return remote;
    }


    @Override
    public final void adjustVolume(int i, int direction, int flags) throws RemoteException
    {
        // Parcels come from a shared pool; the finally block below returns this one even when a
        // write or transact throws, so none is leaked.
        Parcel parcel = Parcel.obtain();
        try
        {
            // The token must be written first: the receiving stub checks it before reading any
            // argument and rejects the transaction on a mismatch.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            parcel.writeInt(direction);
            parcel.writeInt(flags);
            // A null reply parcel fits the one-way flag: transact returns without waiting for the
            // remote side to run the call, so nothing comes back and remote failures are not
            // reported here.
            remote.transact(3018, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void sendCustomEvent(int i, Bundle event) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            // Bundles go through ColumnUtils.writeTypedObject, the helper every Bundle and
            // PendingIntent argument in this class uses, so the reader must decode them the same
            // way.
            ColumnUtils.writeTypedObject(parcel, event);
            remote.transact(3001, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void sendCustomCommandResult(int i, Bundle result, Bundle data) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, result);
            // Result is written before data; swapping them would hand each bundle to the other
            // parameter on the receiving side.
            ColumnUtils.writeTypedObject(parcel, data);
            remote.transact(3013, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    // Both bundles are sent in parameter order
    @Override
    public final void sendCommand(int i, Bundle command, Bundle args) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, command);
            ColumnUtils.writeTypedObject(parcel, args);
            // Same layout as sendCustomCommandResult, an int then two Bundles; only the
            // transaction code tells them apart.
            remote.transact(3005, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void stop(int i) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // Only the leading int is sent, so the payload is the token plus one int.
            parcel.writeInt(i);
            remote.transact(3011, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setRepeatMode(int i, Bundle repeatMode) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, repeatMode);
            // Shares its layout, an int then one Bundle, with sendCustomEvent, setShuffleMode,
            // setPlaybackParameters and setPlaybackState; only the transaction code tells them
            // apart.
            remote.transact(3009, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setShuffleMode(int i, Bundle shuffleMode) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, shuffleMode);
            remote.transact(3008, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setPlayWhenReady(int i, Bundle playState, boolean playWhenReady) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, playState);
            // The boolean is written as an int, 1 for true and 0 for false, after the Bundle.
            parcel.writeInt(playWhenReady ? 1 : 0);
            remote.transact(3007, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void onDisconnected() throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // No int parameter exists here, so a constant 0 fills the leading int slot and the
            // payload keeps the same shape as the other calls.
            parcel.writeInt(0);
            remote.transact(3006, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setQueue(int i, List queue) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            // The raw List goes through ColumnUtils.writeTypedList; setPlaylist uses the same
            // layout under a different code.
            ColumnUtils.writeTypedList(parcel, queue);
            remote.transact(3016, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setPlaylist(int i, List playlist) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedList(parcel, playlist);
            remote.transact(3004, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setPlaybackParameters(int i, Bundle params) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, params);
            remote.transact(3003, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setPlaybackState(int i, Bundle state) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ColumnUtils.writeTypedObject(parcel, state);
            remote.transact(3002, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }


    @Override
    public final void setSessionActivity(int i, PendingIntent intent) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            // The PendingIntent goes through the same typed-object helper as the Bundles.
            ColumnUtils.writeTypedObject(parcel, intent);
            remote.transact(3014, parcel, null, 1);
        }
        finally
        {
            parcel.recycle();
        }
    }
}
