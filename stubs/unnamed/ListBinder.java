package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;

import java.util.List;

/**
 * Stand-in for media3's BundleListRetriever under the copies' name (the served one is final): a binder that
 * answers a reader's transactions through a served BundleListRetriever over the same bundles.
 */
public final class ListBinder extends Binder {
    private final BundleListRetriever retriever;

    @SuppressWarnings("unchecked")
    public ListBinder(List list) {
        this.retriever = new BundleListRetriever((List<Bundle>) list);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return retriever.transact(code, data, reply, flags);
    }
}
