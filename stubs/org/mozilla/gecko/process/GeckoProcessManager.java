package org.mozilla.gecko.process;

/** Stand-in for GeckoView's engine-internal child process manager (not served): its one instance (f), under its short name. */
public final class GeckoProcessManager {
    public static final GeckoProcessManager f = new GeckoProcessManager();

    private GeckoProcessManager() {
    }
}
