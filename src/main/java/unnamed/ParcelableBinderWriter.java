/*
 * Serves two roles. As a PairConsumer it sends a request to a remote service over a binder, with a
 * callback wrapping the stored listener. As a ResultProvider it wraps a continuation's delegate
 * provider. The payload must have the type that the path in use casts it to.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParcelableBinderWriter implements ResultProvider, PairConsumer {
    public final Object payload;

    public ParcelableBinderWriter(Object payload) {
        this.payload = payload;
    }

    public ParcelableBinderWriter() {
        this.payload = new AtomicInteger();
    }

    @Override
    public final void accept(Object listener, Object holder) {
        ResultListener callback = (ResultListener) this.payload;
        CompletionHolder listenerHolder = (CompletionHolder) holder;
        com.google.android.gms.common.internal.a client = (ServiceClient) listener;
        BinderCallback listenerCallback = new BinderCallback(callback, listenerHolder, 2);
        BinderProxy serviceProxy = (BinderProxy) client.h();
        ParcelableRequest parcelable = RequestFactory.createRequest();
        Parcel p = serviceProxy.obtainParcel();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The write order is the binder callback, the int 1, then the request, and the receiving
        // side must read in that order. The 1 is the usual marker that a non-null parcelable
        // follows.
        p.writeStrongBinder(listenerCallback);
        p.writeInt(1);
        parcelable.writeToParcel(p, 0);
        serviceProxy.sendTransaction(p, 3);
    }

    @Override
    public final Object buildResult() {
        WorkContinuation workContinuation = (WorkContinuation) this.payload;
        return new ProviderResult(new WrappedProvider((ResultProvider) workContinuation.delegateProvider));
    }
}
