package unnamed;

import android.os.IBinder;

/** Stand-in for GeckoView's GPU process service binder (the engine is not served): its surface manager and a compositor per surface. */
public abstract class CompositorServiceBase {
    public abstract SurfaceManager getSurfaceManager();

    public abstract CompositorSurface createCompositor(int width, IBinder surface);
}
