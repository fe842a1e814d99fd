package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

/** Stand-in for appcompat's ActionMenuItemView.PopupCallback under the first commit's name. */
public abstract class ItemData extends ActionMenuItemView.PopupCallback {
}
