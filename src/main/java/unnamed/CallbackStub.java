/*
 * Receives IResultReceiver calls over Binder and forwards each result to a wrapped ResultReceiver.
 * Transaction code 1 unmarshals an int code and a Bundle and ends in the target's send. The
 * interface and version queries are answered directly.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements IResultReceiver
{
    public static final int VERSION = 0;
    public final android.support.v4.os.ResultReceiver target;

    public CallbackStub(android.support.v4.os.ResultReceiver target)
    {
        super();

        this.target = target;
        // Registering itself under DESCRIPTOR lets queryLocalInterface return this object to
        // in-process callers instead of a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData)
    {
        this.target.send(resultCode, resultData);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        String cls = DESCRIPTOR;

        // Call transactions must begin with the interface token, and enforceInterface throws
        // SecurityException when the caller wrote a different descriptor.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION)
        {
            data.enforceInterface(cls);
        }

        if (code == IBinder.INTERFACE_TRANSACTION)
        {
            reply.writeString(cls);
            return true;
        }
        else if (code == IBinder.LAST_CALL_TRANSACTION)
        {
            // Interface version query.
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }

        // Every other code, including unknown ones, falls through to the default Binder handling.
        if (code != 1)
        {
            return super.onTransact(code, data, reply, flags);
        }

        int arg1 = data.readInt();
        // readTypedObject reads a presence flag first, so a null Bundle sent by the caller arrives
        // as null.
        Bundle arg2 = data.readTypedObject(Bundle.CREATOR);

        this.onReceiveResult(arg1, arg2);
        return true;
    }
}
