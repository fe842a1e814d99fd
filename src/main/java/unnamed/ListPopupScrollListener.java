/*
 * When the popup's list enters scroll state 1, runs the popup's resize runnable at once. It first
 * removes any pending post of that runnable from the popup's handler. Nothing happens when the
 * popup's input method mode is 2 or the popup has no content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.ListPopupWindow;

public final class ListPopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupWindow listPopupWindow;

    public ListPopupScrollListener(ListPopupWindow listPopupWindow) {
        this.listPopupWindow = listPopupWindow;
    }

    /**
     * No reaction to scroll positions; only state changes matter.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ListPopupWindow listPopupWindow = this.listPopupWindow;
        if (scrollState == 1) {
            PopupWindow popupWindow = AppCompatAccess.popup(listPopupWindow);
            if (popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
                return;
            }
            Runnable resizeRunnable = AppCompatAccess.resizeRunnable(listPopupWindow);
            // Removing the posted callback before running it keeps the resize from running again
            // later.
            AppCompatAccess.handler(listPopupWindow).removeCallbacks(resizeRunnable);
            resizeRunnable.run();
        }
    }
}
