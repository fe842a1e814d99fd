/*
 * Supplies the service base with a surface manager from a static accessor and builds each
 * compositor from a width and a binder surface, returning null when that cannot be done.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicInteger;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.gecko.process.GeckoServiceGpuProcess$RemoteCompositorSurfaceManager;

public final class CompositorServiceConnector extends CompositorServiceBase {
    @Override
    public final SurfaceManager getSurfaceManager() {
        return GeckoServiceGpuProcess$RemoteCompositorSurfaceManager.p();
    }

    @Override
    public final CompositorSurface createCompositor(int width, IBinder surface) {
        AtomicInteger counter = org.mozilla.gecko.gfx.b.p;
        // Nothing is built unless GeckoThread.c accepts JNI_READY; otherwise the caller gets null.
        if (!GeckoThread.c(GeckoThread.State.JNI_READY)) {
            return null;
        }
        try {
            return new org.mozilla.gecko.gfx.b(width, surface);
        } catch (RemoteException e) {
            return null;
        }
    }
}
