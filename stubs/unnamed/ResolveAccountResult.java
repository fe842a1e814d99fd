package unnamed;

import android.os.IBinder;

/** Stand-in for Play services' ResolveAccountResponse (internal): its status and account accessor binder. */
public final class ResolveAccountResult {
    public final ConnectionStatus status;
    public final IBinder accountBinder;

    public ResolveAccountResult(ConnectionStatus status, IBinder accountBinder) {
        this.status = status;
        this.accountBinder = accountBinder;
    }
}
