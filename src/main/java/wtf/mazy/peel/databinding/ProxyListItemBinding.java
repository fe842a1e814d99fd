/*
 * Wraps the proxy_list_item card layout with typed references to its icon, menu button, primary
 * and secondary text, and the card itself. Both inflate overloads inflate the card and call bind.
 * bind looks up the children in a fixed order and builds the instance through the private
 * constructor. It exposes the root twice: once as rootView and once as itemRoot. All fields are
 * final, so each binding stays tied to the views of a single inflated card.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/**
 * ViewBinding for {@code proxy_list_item.xml}.
 */
public final class ProxyListItemBinding implements ViewBinding {
    /**
     * The card passed to bind. itemRoot refers to this same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final MaterialButton itemMenu;

    @NonNull
    public final TextView itemPrimary;

    /**
     * Not looked up among the children. It is the root card itself, so it can never be missing.
     */
    @NonNull
    public final MaterialCardView itemRoot;

    @NonNull
    public final TextView itemSecondary;

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProxyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so no parent-derived layout params apply.
        return inflate(inflater, null, false);
    }

    private ProxyListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemIcon,
        @NonNull MaterialButton itemMenu, @NonNull TextView itemPrimary,
        @NonNull MaterialCardView itemRoot, @NonNull TextView itemSecondary) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemMenu = itemMenu;
        this.itemPrimary = itemPrimary;
        this.itemRoot = itemRoot;
        this.itemSecondary = itemSecondary;
    }

    @NonNull
    public static ProxyListItemBinding bind(@NonNull View view) {
        // Keeps the id being looked up. When a lookup fails, the error message reports the value
        // it holds.
        int id;
        missingId: {
            id = R.id.item_icon;
            // The lookups run in the order icon, menu, primary, secondary. The first null result
            // breaks out of missingId.
            ImageView itemIcon = (ImageView) LineSpacing.findChildViewById(id, view);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_menu;
            MaterialButton itemMenu = (MaterialButton) LineSpacing.findChildViewById(id, view);
            if (itemMenu == null) {
                break missingId;
            }

            id = R.id.item_primary;
            TextView itemPrimary = (TextView) LineSpacing.findChildViewById(id, view);
            if (itemPrimary == null) {
                break missingId;
            }

            // The root view is reused directly, so this step neither changes id nor has a null
            // branch. id still holds R.id.item_primary here, and the next step overwrites it.
            MaterialCardView itemRoot = (MaterialCardView) view;

            id = R.id.item_secondary;
            TextView itemSecondary = (TextView) LineSpacing.findChildViewById(id, view);
            if (itemSecondary == null) {
                break missingId;
            }

            // The root is passed twice: once for rootView and once for itemRoot. Both casts
            // require the layout's top view to be a MaterialCardView.
            return new ProxyListItemBinding((MaterialCardView) view, itemIcon, itemMenu,
                    itemPrimary, itemRoot, itemSecondary);
        }
        // Only a break reaches this line. For example, a card without its menu button reports the
        // full resource name of R.id.item_menu, the last id tried.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ProxyListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the card itself. The parent only shapes the
        // layout params.
        View root = inflater.inflate(LayoutResources.proxy_list_item, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
