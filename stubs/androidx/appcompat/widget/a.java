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
}
