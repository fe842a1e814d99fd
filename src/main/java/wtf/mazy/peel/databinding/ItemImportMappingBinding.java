/*
 * Binds an import mapping row: a checkbox, icon, name and URL under a ConstraintLayout root, with
 * the root also exposed as itemRoot. Both inflate overloads inflate item_import_mapping and pass
 * the result to bind. bind fails on the first missing child and otherwise returns a binding whose
 * rootView and itemRoot are the same view.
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

public final class ItemImportMappingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCheckBox appCheckbox;

    public final ImageView appIcon;

    public final TextView appName;

    public final TextView appUrl;

    /**
     * The same object as rootView.
     */
    public final ConstraintLayout itemRoot;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemImportMappingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    private ItemImportMappingBinding(ConstraintLayout rootView, MaterialCheckBox appCheckbox, ImageView appIcon,
            TextView appName, TextView appUrl, ConstraintLayout itemRoot) {
        this.rootView = rootView;
        this.appCheckbox = appCheckbox;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appUrl = appUrl;
        this.itemRoot = itemRoot;
    }

    public static ItemImportMappingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView only when asked, so parent must then be
        // non-null.
        View root = inflater.inflate(LayoutResources.item_import_mapping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImportMappingBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run checkbox, icon, name, URL, and id is updated before each, so a break
            // reports the first of these not found.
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

            // Cast after all four lookups, so missing children are reported before a wrong root
            // type would throw.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            return new ItemImportMappingBinding((ConstraintLayout) rootView, appCheckbox, appIcon,
                appName, appUrl, itemRoot);
        }
        // id names the child whose lookup broke out of the block. The method returns null if
        // IllegalArgs.fail returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
