/*
 * Client-side Binder proxy for the multi-instance invalidation callback; onInvalidation writes the
 * interface token and the string array into a parcel and sends transaction code 1 to remote.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements androidx.room.IMultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.RemoteService
    public final void onInvalidation(String[] values) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(androidx.room.IMultiInstanceInvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(values);
            // One-way call, no reply parcel.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when transact throws.
            parcel.recycle();
        }
    }
}
