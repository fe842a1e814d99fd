package unnamed;

import android.graphics.Rect;

/** The measure cache that OrientationHelper's other constructor starts with (a merged library name): a bounds rect. */
public class LayoutCache {
    public final Rect bounds = new Rect();
}
