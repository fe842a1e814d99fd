package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's MenuPresenter.Callback under the name the merged classes give it: a menu closed, a sub-menu opened. */
public interface MenuCallback {
    void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuItemSelected(MenuBuilder menu);
}
