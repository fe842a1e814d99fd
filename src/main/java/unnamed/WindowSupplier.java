/*
 * Supplier that either returns a cached window entry as is or resolves one from the source's
 * window on each get call.
 */
package unnamed;

public final class WindowSupplier implements com.google.common.base.Supplier {
    public final int sizeHint;
    public final long deadline;
    public final boolean preferCached;
    public final WindowEntry cachedValue;
    public final WindowSource source;

    public WindowSupplier(WindowSource source, boolean preferCached, WindowEntry cachedValue, int sizeHint, long deadline) {
        this.source = source;
        this.preferCached = preferCached;
        this.cachedValue = cachedValue;
        this.sizeHint = sizeHint;
        this.deadline = deadline;
    }

    @Override
    public final Object get() {
        // Nothing is stored, so when preferCached is false each get resolves again, passing the
        // cached entry, a null second argument, the size hint and the deadline.
        return this.preferCached ? this.cachedValue : WindowSource.resolve(this.cachedValue, null, this.sizeHint, this.deadline, this.source.window);
    }
}
