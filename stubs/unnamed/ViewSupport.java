package unnamed;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's per-view cache that ViewCompat keeps (its view property animators). */
public final class ViewSupport {
    private ViewSupport() {}

    public static final WeakHashMap cache = new WeakHashMap();
}
