package unnamed;

import android.view.View;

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
                // Kind 0 hides the list selection and relayouts; a missing list is ignored.
                ScrollableListView listView = popup.n;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                View view = popup.n;
                // Only runs when the attached list has more items than visible children and no
                // more children than popup.x.
                if (view != null && view.isAttachedToWindow() && popup.n.getCount() > popup.n.getChildCount() && popup.n.getChildCount() <= popup.x) {
                    // 2 is the platform's "input method not needed" mode.
                    popup.K.setInputMethodMode(2);
                    popup.b();
                    return;
                }
                return;
        }
    }
}
