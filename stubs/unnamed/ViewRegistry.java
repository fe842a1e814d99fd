package unnamed;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's per-view map of the shrunk build (not public in the served core): views to their data. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    /** The same map under the name ViewAccessibilityDelegate reads. */
    public static final WeakHashMap viewMap = views;

    private ViewRegistry() {
    }
}
