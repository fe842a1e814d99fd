package unnamed;

import java.lang.ref.WeakReference;

/*
 * Holds the owner through a weak reference.
 */
public final class WeakOwnerRef {
    public final WeakReference owner;

    /**
     * Holds no strong reference, so readers must handle an owner that has already been collected.
     */
    public WeakOwnerRef(androidx.lifecycle.LifecycleOwner owner) {
        final WeakReference weakReference = new WeakReference(owner);
        this.owner = weakReference;
    }

}
