/*
 * Wraps the item_share_picker layout, whose root is a LinearLayout, with typed references to four
 * children: two text views for detail and label, an icon, and a name text view. Both inflate
 * overloads inflate the layout and then call bind. bind finds each child, stops at the first one
 * that is missing, and otherwise builds the instance through the private constructor. The fields
 * are final, so a binding always points at the views of one inflated row.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/**
 * ViewBinding for {@code item_share_picker.xml}.
 */
public final class ItemSharePickerBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appLabel;

    @NonNull
    public final TextView appName;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSharePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's XML layout params are not applied from a
        // parent.
        return inflate(inflater, null, false);
    }

    private ItemSharePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView appDetail,
        @NonNull ImageView appIcon, @NonNull TextView appLabel, @NonNull TextView appName) {
        this.rootView = rootView;
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.appLabel = appLabel;
        this.appName = appName;
    }

    @NonNull
    public static ItemSharePickerBinding bind(@NonNull View view) {
        // Keeps the id currently being looked up. When a lookup fails, the id stays at that
        // child's value for the error message.
        int id;
        missingId: {
            id = R.id.appDetail;
            // The lookups run in the order appDetail, appIcon, appLabel, appName. A null at any
            // step breaks out of missingId before the later lookups run.
            TextView appDetail = (TextView) LineSpacing.findChildViewById(id, view);
            if (appDetail == null) {
                break missingId;
            }

            id = R.id.appIcon;
            ImageView appIcon = (ImageView) LineSpacing.findChildViewById(id, view);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appLabel;
            TextView appLabel = (TextView) LineSpacing.findChildViewById(id, view);
            if (appLabel == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = (TextView) LineSpacing.findChildViewById(id, view);
            if (appName == null) {
                break missingId;
            }

            // Every child was found. The root cast requires the layout's top view to be a
            // LinearLayout.
            return new ItemSharePickerBinding((LinearLayout) view, appDetail, appIcon, appLabel,
                    appName);
        }
        // Only a break reaches this line. For example, if appIcon is missing, id still equals
        // R.id.appIcon, and the message carries that resource's full name.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemSharePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root view itself comes back. The parent only shapes
        // the layout params.
        View root = inflater.inflate(LayoutResources.item_share_picker, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so the binding always wraps the view exactly as it now
        // sits in the hierarchy.
        return bind(root);
    }
}
