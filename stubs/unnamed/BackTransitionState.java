package unnamed;

import android.graphics.Rect;

/** Stand-in for Material SearchView's back-progress helper (internal there): the stored back event and bounds. */
public final class BackTransitionState {
    public Object backEvent;
    public Rect expandedBounds;
    public Rect collapsedBounds;
    public float[] expandedCornerRadii = new float[8];

    public float[] getExpandedCornerRadii() {
        return expandedCornerRadii;
    }
}
