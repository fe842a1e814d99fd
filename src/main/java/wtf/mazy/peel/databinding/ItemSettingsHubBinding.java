/*
 * Wraps the item_settings_hub card layout with typed references to its icon, subtitle and title
 * views, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each required child, then builds the instance through
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * All fields are final and set once.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/**
 * ViewBinding for {@code item_settings_hub.xml}.
 */
public final class ItemSettingsHubBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind. getRoot returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView hubIcon;

    @NonNull
    public final TextView hubSubtitle;

    @NonNull
    public final TextView hubTitle;

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsHubBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build layout params
        // for the root.
        return inflate(inflater, null, false);
    }

    private ItemSettingsHubBinding(@NonNull MaterialCardView rootView, @NonNull ImageView hubIcon,
        @NonNull TextView hubSubtitle, @NonNull TextView hubTitle) {
        this.rootView = rootView;
        this.hubIcon = hubIcon;
        this.hubSubtitle = hubSubtitle;
        this.hubTitle = hubTitle;
    }

    @NonNull
    public static ItemSettingsHubBinding bind(@NonNull View view) {
        // Keeps the id that is being looked up. After a break it still holds the id of the child
        // that was not found, and the error message reports that id.
        int id;
        missingId: {
            id = R.id.hub_icon;
            // The children are looked up in this order: icon, subtitle, title. The first null
            // result breaks out of the missingId block and skips the return.
            ImageView hubIcon = (ImageView) LineSpacing.findChildViewById(id, view);
            if (hubIcon == null) {
                break missingId;
            }

            id = R.id.hub_subtitle;
            TextView hubSubtitle = (TextView) LineSpacing.findChildViewById(id, view);
            if (hubSubtitle == null) {
                break missingId;
            }

            id = R.id.hub_title;
            TextView hubTitle = (TextView) LineSpacing.findChildViewById(id, view);
            if (hubTitle == null) {
                break missingId;
            }

            // The layout's root must be a MaterialCardView. Any other root type makes this cast
            // throw ClassCastException.
            return new ItemSettingsHubBinding((MaterialCardView) view, hubIcon, hubSubtitle,
                    hubTitle);
        }
        // Only a break reaches this line. getResourceName expands the last id tried into its full
        // resource name. For example, a missing subtitle reports the hub_subtitle entry.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemSettingsHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself. The parent, when
        // one is given, only supplies layout params.
        View root = inflater.inflate(LayoutResources.item_settings_hub, parent, false);
        // The view is attached here by hand, so attachToParent set to true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
