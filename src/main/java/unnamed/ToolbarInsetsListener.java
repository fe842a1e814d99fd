package unnamed;

import android.view.View;
import android.view.ViewGroup;

import wtf.mazy.peel.activities.ToolbarBaseActivity;

/**
 * Forwards window insets to ToolbarBaseActivity.handleWindowInsets. The same IntRef is passed on
 * every call, so whatever is stored there persists across inset passes.
 */
public final class ToolbarInsetsListener implements WindowInsetsListener {
    public final IntRef state;
    public final ViewGroup container;
    public final ToolbarBaseActivity activity;

    public ToolbarInsetsListener(ToolbarBaseActivity activity, ViewGroup container, IntRef state) {
        this.state = state;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        ViewGroup container = this.container;
        ToolbarBaseActivity activity = this.activity;
        return ToolbarBaseActivity.handleWindowInsets(state, container, activity, view, insets);
    }
}
