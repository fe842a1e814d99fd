/*
 * When the popup is dismissed, removes the given global layout listener from the tree observer of
 * the owner's hostView, so the listener stops firing after the popup closes. If the view returns
 * no observer, nothing is removed.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class LayoutListenerRemover implements PopupWindow.OnDismissListener {
    public final SpinnerPopup owner;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public LayoutListenerRemover(SpinnerPopup owner, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = owner.hostView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }
}
