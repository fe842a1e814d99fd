package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Play services API call that the API manager runs on a connected client
 * (obfuscated there): its method key, the features it needs, and where its outcome goes.
 */
public abstract class ApiCall {
    public final int methodKey;

    public ApiCall(int methodKey) {
        this.methodKey = methodKey;
    }

    public abstract ApiFlag[] getFeatures(ConnectionHandler connection);

    public abstract boolean isAutoResolvable(ConnectionHandler connection);

    public abstract void onFailure(Status status);

    public abstract void onError(Exception error);

    public abstract void onResult(TaskTracker tracker, boolean flag);

    public abstract void execute(ConnectionHandler connection) throws DeadObjectException;

    /** A failed remote call as a status: REMOTE_EXCEPTION, with the exception's class and message. */
    public static Status statusOf(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
