package org.mozilla.gecko.process;

/** Stand-in for GeckoView's child-process manager (not served): its single instance, under the short name its build gives it. No child process runs here. */
public final class GeckoProcessManager {
    public static final GeckoProcessManager f = new GeckoProcessManager();

    private GeckoProcessManager() {
    }
}
