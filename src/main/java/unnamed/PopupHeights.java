/*
 * Static pass-through to PopupWindow.getMaxAvailableHeight that forwards the anchor, offset and
 * flag unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeights 
{
    public static int maxAvailableHeight(PopupWindow popup, View anchor, int yOffset, boolean ignoreBottomDecorations)
    {
        return popup.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }
}
