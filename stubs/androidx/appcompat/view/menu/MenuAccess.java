package androidx.appcompat.view.menu;

/**
 * Reaches ActionMenuItemView's package-private item, item invoker and popup callback, which the first
 * commit's MenuViewAdapter copy (the view's forwarding listener) reads.
 */
public final class MenuAccess {
    private MenuAccess() {
    }

    public static MenuItemImpl itemData(ActionMenuItemView view) {
        return view.mItemData;
    }

    public static MenuBuilder.ItemInvoker itemInvoker(ActionMenuItemView view) {
        return view.mItemInvoker;
    }

    public static ActionMenuItemView.PopupCallback popupCallback(ActionMenuItemView view) {
        return view.mPopupCallback;
    }
}
