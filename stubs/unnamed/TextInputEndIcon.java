package unnamed;

import android.view.View;

/**
 * Stand-in for Material's package-private StartCompoundLayout as the first commit's
 * TextInputAccessibilityDelegate copy reads it: the prefix text view (labelView) and the start icon
 * view (anchorView), taken from the served layout by TextInputAccess.startViews.
 */
public final class TextInputEndIcon {
    public final View labelView;
    public final View anchorView;

    public TextInputEndIcon(View labelView, View anchorView) {
        this.labelView = labelView;
        this.anchorView = anchorView;
    }
}
