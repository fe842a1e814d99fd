/*
 * Declares a binder interface with one result callback taking an int code and a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface
{
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
