package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.RemoteService
    public final void writeStringArray(String[] values) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The interface token must be written first so the receiving stub can verify the
            // descriptor.
            parcel.writeInterfaceToken(RemoteService.DESCRIPTOR);
            parcel.writeStringArray(values);
            // One-way call, no reply parcel.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            // The parcel is recycled in finally so it goes back to the pool even when transact
            // throws.
            parcel.recycle();
        }
    }
}
