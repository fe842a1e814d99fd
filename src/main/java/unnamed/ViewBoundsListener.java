package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the ViewBounds it was given; overrides no callbacks.
 */
public final class ViewBoundsListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
