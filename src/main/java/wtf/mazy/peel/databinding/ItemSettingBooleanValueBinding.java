/*
 * Binds the item_setting_boolean_value row: a MaterialSwitch, a value row with its TextView and
 * edit button, a hairline divider View, and undo and remove-override buttons. The inflate
 * overloads produce the view tree and call bind. bind gathers all seven children in a fixed order
 * and fails on the first that is absent, so each child field of a returned binding is non-null.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_setting_boolean_value. */
public final class ItemSettingBooleanValueBinding implements ViewBinding {

    /**
     * The same object as the view given to bind, already cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /** ID: R.id.btnEditValue */
    public final MaterialButton btnEditValue;

    /** ID: R.id.btnRemoveOverride */
    public final MaterialButton btnRemoveOverride;

    /** ID: R.id.btnUndo */
    public final MaterialButton btnUndo;

    /** ID: R.id.hairlineEntries */
    public final View hairlineEntries;

    /** ID: R.id.rowValue */
    public final LinearLayout rowValue;

    /** ID: R.id.switchSetting */
    public final MaterialSwitch switchSetting;

    /** ID: R.id.textValue */
    public final TextView textValue;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the layout is inflated without a parent and
     * left unattached.
     */
    public static ItemSettingBooleanValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingBooleanValueBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is not passed to the inflater; it only decides whether addView runs below.
        // So the returned binding always wraps the layout's own root, never the parent.
        View root = inflater.inflate(LayoutResources.item_setting_boolean_value, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingBooleanValueBinding(
            LinearLayout rootView,
            MaterialButton btnEditValue,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            View hairlineEntries,
            LinearLayout rowValue,
            MaterialSwitch switchSetting,
            TextView textValue) {
        this.rootView = rootView;
        this.btnEditValue = btnEditValue;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.hairlineEntries = hairlineEntries;
        this.rowValue = rowValue;
        this.switchSetting = switchSetting;
        this.textValue = textValue;
    }

    public static ItemSettingBooleanValueBinding bind(View view) {
        int id;
        // Single-pass block: on each null result, break leaves id pointing at the missing view.
        // For example, a layout lacking rowValue stops after four successful lookups with id equal
        // to R.id.rowValue.
        do {
        id = R.id.btnEditValue;
        MaterialButton btnEditValue = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnEditValue == null) break;
        id = R.id.btnRemoveOverride;
        MaterialButton btnRemoveOverride = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveOverride == null) break;
        id = R.id.btnUndo;
        MaterialButton btnUndo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnUndo == null) break;
        id = R.id.hairlineEntries;
        View hairlineEntries = LineSpacing.findChildViewById(id, view);
        if (hairlineEntries == null) break;
        id = R.id.rowValue;
        LinearLayout rowValue = (LinearLayout) LineSpacing.findChildViewById(id, view);
        if (rowValue == null) break;
        id = R.id.switchSetting;
        MaterialSwitch switchSetting = (MaterialSwitch) LineSpacing.findChildViewById(id, view);
        if (switchSetting == null) break;
        id = R.id.textValue;
        TextView textValue = (TextView) LineSpacing.findChildViewById(id, view);
        if (textValue == null) break;
        return new ItemSettingBooleanValueBinding((LinearLayout) view, btnEditValue, btnRemoveOverride, btnUndo, hairlineEntries, rowValue, switchSetting, textValue);
        } while (true);
        // Reached only through a break; the message ends with the resource name of id.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // bind returns null only if IllegalArgs.fail returns normally.
        return null;
    }
}
