/*
 * Binds a child row of an import group: a checkbox, icon, name and URL under a ConstraintLayout
 * root. Both inflate overloads create the row from item_import_group_child and call bind. bind
 * collects the four children and stops at the first missing one. itemRoot and rootView hold the
 * same cast root view.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class ItemImportGroupChildBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCheckBox appCheckbox;

    public final ImageView appIcon;

    public final TextView appName;

    public final TextView appUrl;

    /**
     * The same object as rootView, not a separate child.
     */
    public final ConstraintLayout itemRoot;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemImportGroupChildBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    private ItemImportGroupChildBinding(ConstraintLayout rootView, MaterialCheckBox appCheckbox, ImageView appIcon,
            TextView appName, TextView appUrl, ConstraintLayout itemRoot) {
        this.rootView = rootView;
        this.appCheckbox = appCheckbox;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appUrl = appUrl;
        this.itemRoot = itemRoot;
    }

    public static ItemImportGroupChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView only when asked, so parent must then be
        // non-null.
        View root = inflater.inflate(LayoutResources.item_import_group_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImportGroupChildBinding bind(View rootView) {
        int id;
        missingId: {
            // ItemImportMappingBinding uses the same R.id constants, so renaming one affects
            // both bindings.
            id = R.id.app_checkbox;
            MaterialCheckBox appCheckbox = (MaterialCheckBox) LineSpacing.findChildViewById(id, rootView);
            if (appCheckbox == null) break missingId;

            id = R.id.app_icon;
            ImageView appIcon = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (appIcon == null) break missingId;

            id = R.id.app_name;
            TextView appName = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (appName == null) break missingId;

            id = R.id.app_url;
            TextView appUrl = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (appUrl == null) break missingId;

            // Cast only after all four lookups succeed, so a missing child is reported before a
            // root of the wrong type would throw.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            // rootView is cast a second time for the rootView slot; both arguments are the same
            // view.
            return new ItemImportGroupChildBinding((ConstraintLayout) rootView, appCheckbox, appIcon,
                appName, appUrl, itemRoot);
        }
        // id holds the first child not found in checkbox, icon, name, URL order. The method
        // returns null if IllegalArgs.fail returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
