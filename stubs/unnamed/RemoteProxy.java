package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the binder proxy base of a Play services client library (obfuscated there, not served):
 * holds the remote binder, the interface descriptor and a transaction code, for BinderProxy.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public RemoteProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel headed with the interface descriptor. */
    public android.os.Parcel obtainData() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A one-way call of code with data, which is then recycled. */
    public void transactCall(android.os.Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** obtainData under the name ParcelableBinderWriter uses. */
    public android.os.Parcel obtainParcel() {
        return obtainData();
    }

    /** transactCall under the name ParcelableBinderWriter uses. */
    public void sendTransaction(android.os.Parcel data, int code) {
        transactCall(data, code);
    }
}
