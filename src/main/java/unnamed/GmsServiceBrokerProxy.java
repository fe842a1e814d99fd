/*
 * Client-side binder proxy for the service-broker interface. getService packs the interface token,
 * a callbacks binder, a presence flag and the request into a parcel, sends transaction 46, and
 * rethrows any remote exception read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(IBinder callbacks, com.google.android.gms.common.internal.GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // The 1 marks a non-null request ahead of its parcelled fields, the usual AIDL
                // convention for parcelable arguments.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                this.binder.transact(46, data, reply, 0);
                // readException rethrows an exception the remote side wrote into the reply; the
                // finally block recycles both parcels either way.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, a checked RemoteException included, leaves the method through
            // sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
