package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for core's WindowInsetsAnimationCompat.Impl21 step that WindowInsetsApplier runs below
 * API 30 (private in the served library): it hands the new insets to the insets animation callback
 * that a view keeps under LegacyInsetsHelper.TAG, where one is set.
 */
public final class LegacyInsetsHelper {
    /** The view tag under which a view keeps its insets animation callback (a View.OnApplyWindowInsetsListener here). */
    public static final int TAG = androidx.core.R.id.tag_window_insets_animation_callback;

    private LegacyInsetsHelper() {
    }

    public static void apply(WindowInsets insets, View view) {
        Object callback = view.getTag(TAG);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
