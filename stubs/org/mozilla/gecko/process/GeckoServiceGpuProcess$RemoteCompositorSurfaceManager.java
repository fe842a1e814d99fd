package org.mozilla.gecko.process;

/** Stand-in for GeckoView's GPU process surface manager singleton (the engine is not served). */
public final class GeckoServiceGpuProcess$RemoteCompositorSurfaceManager extends unnamed.SurfaceManager {
    private static GeckoServiceGpuProcess$RemoteCompositorSurfaceManager instance;

    public static synchronized GeckoServiceGpuProcess$RemoteCompositorSurfaceManager p() {
        if (instance == null) {
            instance = new GeckoServiceGpuProcess$RemoteCompositorSurfaceManager();
        }
        return instance;
    }
}
