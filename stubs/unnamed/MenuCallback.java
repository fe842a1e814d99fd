package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's menu callbacks under the name the merged classes give them (R8 merged
 * MenuPresenter.Callback and MenuBuilder.Callback): a menu closed, a sub-menu opened, an item
 * selected, the mode changed. Each implementer overrides the ones it is.
 */
public interface MenuCallback {
    default void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default boolean onMenuItemSelected(MenuBuilder menu) {
        return false;
    }

    default void onMenuClosed(MenuModel menuModel) {
    }

    default boolean onMenuItemSelected(MenuContainer menu, android.view.MenuItem item) {
        return false;
    }

    default void onMenuPrepared(MenuContainer menu) {
    }
}
