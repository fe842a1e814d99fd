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

    /** The allocator that binds it, the priority it asked for and its importance within that priority. */
    public unnamed.ProcessServiceHolder allocator;
    public ServiceAllocator$PriorityLevel priority;
    public int relativeImportance;

    public c(unnamed.ProcessServiceHolder allocator, GeckoProcessType type, ServiceAllocator$PriorityLevel priority, int relativeImportance) {
        this(-1);
        this.allocator = allocator;
        this.processType = type;
        d(priority, relativeImportance);
    }

    /** Asks for another priority: with no process to rebind, it is only kept. */
    public void d(ServiceAllocator$PriorityLevel priority, int relativeImportance) {
        this.priority = priority;
        this.relativeImportance = relativeImportance;
    }
}
