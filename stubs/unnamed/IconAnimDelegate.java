package unnamed;

import android.view.View;

/**
 * Stand-in for Material's ClearTextEndIconDelegate (package-private in the served library) as
 * ValueUpdateListener uses it: the end icon whose alpha and scale its animators drive.
 */
public class IconAnimDelegate {
    public final View iconView;

    public IconAnimDelegate(View iconView) {
        this.iconView = iconView;
    }
}
