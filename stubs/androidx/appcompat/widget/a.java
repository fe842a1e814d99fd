package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

import unnamed.MenuCallback;

/**
 * Stand-in for appcompat's ActionMenuPresenter under its short name in the first commit: the
 * callback, the menu and the open sub-menu's item id, which the served class keeps protected or
 * package-private.
 */
public class a {
    public MenuCallback p;
    public unnamed.MenuModel n;
    public int J;
    public Object s;
    public unnamed.OverflowPopup E;
    public Object G;

    /** The action button's sub-menu popup (mActionButtonPopup), which the MenuViewAdapter copy reads. */
    public unnamed.PopupOwner F;

    /** showOverflowMenu: shows the overflow popup unless it already shows or an open is pending. */
    public boolean n() {
        if (E == null || G != null) {
            return false;
        }
        unnamed.ShowablePopup popup = E.create();
        if (popup != null && popup.isShowing()) {
            return false;
        }
        return E.tryShow();
    }

    /** hideOverflowMenu: cancels a pending open, else dismisses the overflow popup. */
    public boolean b() {
        if (G != null && s instanceof android.view.View) {
            ((android.view.View) s).removeCallbacks((Runnable) G);
            G = null;
            return true;
        }
        if (E != null) {
            unnamed.ShowablePopup popup = E.create();
            if (popup != null) {
                popup.dismiss();
            }
            return true;
        }
        return false;
    }
}
