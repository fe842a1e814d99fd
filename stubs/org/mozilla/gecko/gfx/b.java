package org.mozilla.gecko.gfx;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for GeckoView's remote compositor surface (the engine is not served): numbered from p, bound to the binder it was given. */
public final class b extends unnamed.CompositorSurface {
    public static final AtomicInteger p = new AtomicInteger();
    public final IBinder binder;

    public b(int width, IBinder binder) throws RemoteException {
        super(p.incrementAndGet());
        if (binder != null && !binder.isBinderAlive()) {
            throw new RemoteException("surface binder is gone");
        }
        this.binder = binder;
    }
}
