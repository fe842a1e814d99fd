package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for Material's ToolbarUtils (internal there): a toolbar's navigation button and action menu view. */
public final class ToolbarChildren {
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        // A null navigation icon still matches an ImageButton without a drawable here; Material's
        // ToolbarUtils returns null first.
        Drawable icon = toolbar.getNavigationIcon();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) return (ImageButton) child;
        }
        return null;
    }

    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) return (ActionMenuView) child;
        }
        return null;
    }
}
