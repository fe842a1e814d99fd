/*
 * Adapts three kinds of menu view to the popup-provider contract of MenuActionProvider: an action
 * menu item view, an overflow-button binding and an activity chooser. Each method switches on kind
 * to find, show or close the popup for its view. For action menu items, performAction reuses
 * getPopup to confirm that invoking the item left a popup showing. The single-argument constructor
 * fixes kind 0 and passes the item view itself to the base class as the observer.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class MenuViewAdapter extends MenuActionProvider {
    // 0: action menu item view, 1: overflow button, anything else: activity chooser.
    public final int kind;
    public final View view;


    public MenuViewAdapter(View view, View observer, int kind) {
        super(observer);
        this.kind = kind;
        this.view = view;
    }

    public MenuViewAdapter(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.view = view;
    }

    @Override
    public final ShowablePopup getPopup() {
        switch (kind) {
            case 1: {
                // Kind 1 reaches the popup through the binding's owner and returns null when the
                // owner holds no popup source.
                final androidx.appcompat.widget.a owner = ((MenuBinding) view).owner;
                final PopupOwner pe = owner.E;
                return pe == null ? null : pe.create();
            }
            default: {
                final ActivityChooserView owner = (ActivityChooserView) view;
                return androidx.appcompat.widget.AppCompatAccess.chooserPopup(owner);
            }
            // Kind 0 asks the item view for its popup callback data; without that data there is no
            // popup, and null is returned.
            case 0: {
                final ItemData data = (ItemData) androidx.appcompat.view.menu.MenuAccess.popupCallback((ActionMenuItemView) view);
                if (data != null) {
                    final PopupOwner pe = ((MenuItemBinding) data).owner.F;
                    return pe == null ? null : pe.create();
                }
            }
            return null;
        }
    }


    @Override
    public final boolean performAction() {
        switch (kind) {
            case 1:
                final androidx.appcompat.widget.a owner = ((MenuBinding) view).owner;
                owner.n();
                return true;
            default:
                final ActivityChooserView owner1 = (ActivityChooserView) view;
                // The chooser popup is shown only when it is not already showing and the view is
                // attached; otherwise the result is just whether it is showing. A detached, hidden
                // chooser therefore yields false.
                boolean shown = false;
                // Without a data model it returns false and only reports; no exception is thrown.
                if (!owner1.isShowingPopup() && owner1.isAttachedToWindow()) {
                    try {
                        shown = owner1.showPopup();
                    } catch (IllegalStateException e) {
                        ErrorReporter.report("No data model. Did you call #setDataModel?");
                    }
                } else {
                    shown = owner1.isShowingPopup();
                }

                return shown;
            case 0:
                final ActionMenuItemView observer = (ActionMenuItemView) view;
                boolean success = false;

                final androidx.appcompat.view.menu.MenuBuilder.ItemInvoker ci = androidx.appcompat.view.menu.MenuAccess.itemInvoker(observer);
                // Invoking the item counts as success only if a popup is showing afterwards, so an
                // invoked item that opens nothing returns false.
                if (ci != null && ci.invokeItem(androidx.appcompat.view.menu.MenuAccess.itemData(observer))) {
                    final ShowablePopup popup = this.getPopup();
                    if (popup != null && popup.isShowing()) {
                        success = true;
                    }
                }

                return success;
        }
    }

    /**
     * Kind 1 reports false while owner.G is non-null, and otherwise calls owner.b() and reports
     * true. Kind 2 dismisses the chooser popup and reports true. Kind 0 and every other kind use
     * the base behaviour, so a chooser built with a kind other than 2 is not dismissed here.
     */
    @Override
    public boolean isPopupOpen() {
        switch (kind) {
            case 1:
                final androidx.appcompat.widget.a owner = ((MenuBinding) view).owner;
                if (owner.G != null) {
                    return false;
                }
                owner.b();
                return true;
            case 2:
                final ActivityChooserView owner1 = (ActivityChooserView) view;
                owner1.dismissPopup();
                return true;
            default:
                return super.isPopupOpen();
        }
    }
}
