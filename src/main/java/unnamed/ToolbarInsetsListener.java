/*
 * Forwards each window-insets dispatch to ToolbarBaseActivity.handleWindowInsets, together with
 * the captured container, activity and IntRef, and returns the insets it produces.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import wtf.mazy.peel.activities.ToolbarBaseActivity;

public final class ToolbarInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * The same IntRef box is passed on every dispatch, so any value stored in it carries over to
     * later calls.
     */
    public final kotlin.jvm.internal.Ref.IntRef state;
    public final ViewGroup container;
    public final ToolbarBaseActivity activity;

    public ToolbarInsetsListener(ToolbarBaseActivity activity, ViewGroup container, kotlin.jvm.internal.Ref.IntRef state) {
        this.state = state;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        ViewGroup container = this.container;
        ToolbarBaseActivity activity = this.activity;
        return ToolbarBaseActivity.handleWindowInsets(state, container, activity, view, insets);
    }
}
