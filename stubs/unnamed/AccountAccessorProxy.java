package unnamed;

import android.os.IBinder;

/** Stand-in for the IAccountAccessor proxy over a remote binder (a Play services internal): it hands the binder back. */
public final class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** The account over the binder: the served AIDL proxy is internal, so this stand-in has none. */
    @Override
    public android.accounts.Account zzb() {
        throw new UnsupportedOperationException("Play services' account accessor is not served");
    }
}
