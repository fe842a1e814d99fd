/*
 * Binds a group header row in the import list: a checkbox, item count, expand indicator, icon and
 * name under a ConstraintLayout root. Both inflate overloads create the header and pass it to
 * bind. bind requires all five children, reports the first one missing, and then stores the cast
 * root as both rootView and itemRoot.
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

public final class ItemImportGroupHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCheckBox groupCheckbox;

    public final TextView groupCount;

    public final ImageView groupExpand;

    public final ImageView groupIcon;

    public final TextView groupName;

    /**
     * Refers to the root view itself, the same object as rootView.
     */
    public final ConstraintLayout itemRoot;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemImportGroupHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    private ItemImportGroupHeaderBinding(ConstraintLayout rootView, MaterialCheckBox groupCheckbox, TextView groupCount,
            ImageView groupExpand, ImageView groupIcon, TextView groupName, ConstraintLayout itemRoot) {
        this.rootView = rootView;
        this.groupCheckbox = groupCheckbox;
        this.groupCount = groupCount;
        this.groupExpand = groupExpand;
        this.groupIcon = groupIcon;
        this.groupName = groupName;
        this.itemRoot = itemRoot;
    }

    public static ItemImportGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards with addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutResources.item_import_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImportGroupHeaderBinding bind(View rootView) {
        int id;
        // The order is checkbox, count, expand, icon, name, with id updated before each step. If
        // group_count and group_name are both absent, the message names group_count.
        missingId: {
            id = R.id.group_checkbox;
            MaterialCheckBox groupCheckbox = (MaterialCheckBox) LineSpacing.findChildViewById(id, rootView);
            if (groupCheckbox == null) break missingId;

            id = R.id.group_count;
            TextView groupCount = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (groupCount == null) break missingId;

            id = R.id.group_expand;
            ImageView groupExpand = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (groupExpand == null) break missingId;

            id = R.id.group_icon;
            ImageView groupIcon = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (groupIcon == null) break missingId;

            id = R.id.group_name;
            TextView groupName = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (groupName == null) break missingId;

            // Cast after the lookups, so a wrong root type only throws once every child has been
            // found.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            return new ItemImportGroupHeaderBinding((ConstraintLayout) rootView, groupCheckbox,
                groupCount, groupExpand, groupIcon, groupName, itemRoot);
        }
        // Uses the resource name of the last id tried. The method returns null if IllegalArgs.fail
        // returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
