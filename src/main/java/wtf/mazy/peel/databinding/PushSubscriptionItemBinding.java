/*
 * Wraps the push_subscription_item card layout with typed references to a status icon, an item
 * icon, a menu button, primary and secondary text, and the card itself. Both inflate overloads
 * inflate the card and hand it to bind. bind checks the five children in a fixed order and builds
 * the instance through the private constructor. It exposes the root card twice: once as rootView
 * and once as itemRoot. The fields are final, so a binding keeps the views of one inflated card.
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
 * ViewBinding for {@code push_subscription_item.xml}.
 */
public final class PushSubscriptionItemBinding implements ViewBinding {
    /**
     * The card passed to bind. itemRoot holds the same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Found through R.id.iconPushStatus. It is a separate ImageView from itemIcon.
     */
    @NonNull
    public final ImageView iconPushStatus;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final MaterialButton itemMenu;

    @NonNull
    public final TextView itemPrimary;

    /**
     * The root card itself, taken straight from the view passed to bind instead of being looked
     * up.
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
    public static PushSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    private PushSubscriptionItemBinding(@NonNull MaterialCardView rootView,
        @NonNull ImageView iconPushStatus, @NonNull ImageView itemIcon,
        @NonNull MaterialButton itemMenu, @NonNull TextView itemPrimary,
        @NonNull MaterialCardView itemRoot, @NonNull TextView itemSecondary) {
        this.rootView = rootView;
        this.iconPushStatus = iconPushStatus;
        this.itemIcon = itemIcon;
        this.itemMenu = itemMenu;
        this.itemPrimary = itemPrimary;
        this.itemRoot = itemRoot;
        this.itemSecondary = itemSecondary;
    }

    @NonNull
    public static PushSubscriptionItemBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup, so that a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.iconPushStatus;
            // The order is status icon, item icon, menu, primary text, secondary text. Each null
            // result breaks out of missingId before any later lookup runs.
            ImageView iconPushStatus = (ImageView) LineSpacing.findChildViewById(id, view);
            if (iconPushStatus == null) {
                break missingId;
            }

            id = R.id.item_icon;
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

            // Reuses the root view, so no lookup and no null check happen here. id keeps
            // R.id.item_primary until the secondary lookup replaces it.
            MaterialCardView itemRoot = (MaterialCardView) view;

            id = R.id.item_secondary;
            TextView itemSecondary = (TextView) LineSpacing.findChildViewById(id, view);
            if (itemSecondary == null) {
                break missingId;
            }

            // The root is cast twice: once for rootView and once for itemRoot. Both casts expect a
            // MaterialCardView at the top of the layout.
            return new PushSubscriptionItemBinding((MaterialCardView) view, iconPushStatus,
                    itemIcon, itemMenu, itemPrimary, itemRoot, itemSecondary);
        }
        // Only a break reaches this line. For example, if iconPushStatus is absent, the message
        // names that id's resource, and no other child is looked up.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static PushSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the card itself. The parent only contributes layout
        // params.
        View root = inflater.inflate(LayoutResources.push_subscription_item, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built only after the optional attachment.
        return bind(root);
    }
}
