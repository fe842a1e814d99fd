package org.mozilla.gecko.process;

/**
 * Stand-in for GeckoView's connection to a child process (the engine is not served): n is the
 * preload id (-1 while it is a preload), a() the connection's handle; its process type and instance
 * id are ServiceInstance's.
 */
public class c extends unnamed.ServiceInstance {
    public final int n;

    public c(int preloadId) {
        this.n = preloadId;
    }

    public Object a() {
        return this;
    }
}
