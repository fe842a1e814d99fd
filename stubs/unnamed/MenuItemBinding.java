package unnamed;

/**
 * Stand-in for appcompat's ActionMenuPresenter.ActionMenuPopupCallback (private there): an action item's
 * popup is its presenter's action button sub-menu popup.
 */
public class MenuItemBinding extends ItemData {
    public final androidx.appcompat.widget.a owner;

    public MenuItemBinding(androidx.appcompat.widget.a owner) {
        this.owner = owner;
    }

    @Override
    public ShowablePopup getPopup() {
        return owner.F == null ? null : owner.F.create();
    }
}
