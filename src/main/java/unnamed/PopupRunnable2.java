/*
 * Two deferred actions on a ListPopupWindow, picked by kind: kind 0 clears the drop-down list's
 * selection and requests a new layout, while any other kind re-shows the popup when its list holds
 * more items than it currently shows.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupRunnable2 implements Runnable {
    public final int $$kind;

    public final ListPopupWindow popup;

    public PopupRunnable2(ListPopupWindow popup, int kind) {
        $$kind = kind;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch ($$kind) {
            case 0:
                ListView listView = AppCompatAccess.dropDownList(popup);
                if (listView != null) {
                    AppCompatAccess.hideListSelection(listView);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                View view = AppCompatAccess.dropDownList(popup);
                // Re-shows only when the list is attached, its item count exceeds its child views,
                // and the child count is at most the expand maximum; for example 20 items, 5
                // children and a maximum of 8 passes.
                if (view != null && view.isAttachedToWindow() && AppCompatAccess.dropDownList(popup).getCount() > AppCompatAccess.dropDownList(popup).getChildCount() && AppCompatAccess.dropDownList(popup).getChildCount() <= AppCompatAccess.listItemExpandMaximum(popup)) {
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show is called
                    // again.
                    AppCompatAccess.popup(popup).setInputMethodMode(2);
                    popup.show();
                    return;
                }
                return;
        }
    }
}
