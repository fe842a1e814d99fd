/*
 * Binds an extension list item whose root is a MaterialCardView, exposing its icon, menu button,
 * primary and secondary texts, and toggle switch. Both inflate overloads end in bind, which looks
 * up five children by id and reports the first one missing. The card root is exposed twice, as
 * rootView and as itemRoot, and both hold the same object.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class ItemExtensionBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView itemIcon;

    public final MaterialButton itemMenu;

    public final TextView itemPrimary;

    /**
     * Not a looked-up child but the root card itself.
     */
    public final MaterialCardView itemRoot;

    public final TextView itemSecondary;

    public final MaterialSwitch itemToggle;

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemExtensionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    private ItemExtensionBinding(MaterialCardView rootView, ImageView itemIcon, MaterialButton itemMenu,
            TextView itemPrimary, MaterialCardView itemRoot, TextView itemSecondary, MaterialSwitch itemToggle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemMenu = itemMenu;
        this.itemPrimary = itemPrimary;
        this.itemRoot = itemRoot;
        this.itemSecondary = itemSecondary;
        this.itemToggle = itemToggle;
    }

    public static ItemExtensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the addView below attaches it and requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(LayoutResources.item_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExtensionBinding bind(View rootView) {
        int id;
        // Lookups run in the order icon, menu, primary, secondary, toggle, and id holds the
        // current one. A layout missing both item_menu and item_toggle therefore reports
        // item_menu.
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (itemIcon == null) break missingId;

            id = R.id.item_menu;
            MaterialButton itemMenu = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
            if (itemMenu == null) break missingId;

            id = R.id.item_primary;
            TextView itemPrimary = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (itemPrimary == null) break missingId;

            // The cast sits between lookups, so a root that is not a card throws
            // ClassCastException only after the first three children are found.
            MaterialCardView itemRoot = (MaterialCardView) rootView;

            id = R.id.item_secondary;
            TextView itemSecondary = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (itemSecondary == null) break missingId;

            id = R.id.item_toggle;
            MaterialSwitch itemToggle = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
            if (itemToggle == null) break missingId;

            // itemRoot fills both the rootView and itemRoot slots.
            return new ItemExtensionBinding(itemRoot, itemIcon, itemMenu, itemPrimary, itemRoot,
                itemSecondary, itemToggle);
        }
        // id still names the child whose lookup broke out of the block. The method returns null if
        // IllegalArgs.fail returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
