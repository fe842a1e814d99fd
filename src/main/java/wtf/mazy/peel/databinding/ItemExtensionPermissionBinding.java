/*
 * Wraps a permission row holding one label: bind finds permissionLabel under a LinearLayout root,
 * and both inflate overloads create the row before calling bind.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class ItemExtensionPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView permissionLabel;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemExtensionPermissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    private ItemExtensionPermissionBinding(LinearLayout rootView, TextView permissionLabel) {
        this.rootView = rootView;
        this.permissionLabel = permissionLabel;
    }

    public static ItemExtensionPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds to parent only when asked, which then needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResources.item_extension_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExtensionPermissionBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single lookup, the failure message can only name permissionLabel.
            id = R.id.permissionLabel;
            TextView permissionLabel = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (permissionLabel == null) break missingId;

            // The root is cast to LinearLayout only after the label is found.
            return new ItemExtensionPermissionBinding((LinearLayout) rootView, permissionLabel);
        }
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
