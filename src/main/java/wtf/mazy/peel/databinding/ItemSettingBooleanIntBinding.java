/*
 * Binds the item_setting_boolean_int row, which pairs a MaterialSwitch with a numeric text input
 * row and its label, plus a hairline divider View and the undo and remove-override buttons.
 * inflate creates the layout and forwards its root to bind; bind can also wrap a root that was
 * inflated elsewhere. All seven children are required. bind checks them in the order of its
 * lookups, so when several are missing, the error names the earliest one, starting with
 * btnRemoveOverride.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_setting_boolean_int. */
public final class ItemSettingBooleanIntBinding implements ViewBinding {

    /**
     * The cast root that was passed to bind; getRoot returns this exact object.
     */
    private final LinearLayout rootView;

    /** ID: R.id.btnRemoveOverride */
    public final MaterialButton btnRemoveOverride;

    /** ID: R.id.btnUndo */
    public final MaterialButton btnUndo;

    /** ID: R.id.editTextNumber */
    public final TextInputEditText editTextNumber;

    /** ID: R.id.hairlineEntries */
    public final View hairlineEntries;

    /** ID: R.id.rowNumberInput */
    public final LinearLayout rowNumberInput;

    /** ID: R.id.switchSetting */
    public final MaterialSwitch switchSetting;

    /** ID: R.id.textNumberLabel */
    public final TextView textNumberLabel;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingBooleanIntBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToRoot is false; when parent is given, it still guides
     * the layout params.
     */
    public static ItemSettingBooleanIntBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(LayoutResources.item_setting_boolean_int, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingBooleanIntBinding(
            LinearLayout rootView,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            TextInputEditText editTextNumber,
            View hairlineEntries,
            LinearLayout rowNumberInput,
            MaterialSwitch switchSetting,
            TextView textNumberLabel) {
        this.rootView = rootView;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.editTextNumber = editTextNumber;
        this.hairlineEntries = hairlineEntries;
        this.rowNumberInput = rowNumberInput;
        this.switchSetting = switchSetting;
        this.textNumberLabel = textNumberLabel;
    }

    public static ItemSettingBooleanIntBinding bind(View view) {
        int id;
        // The loop body runs a single time; break is the only way out other than the return, and
        // it leaves id set to the id that was not found.
        do {
        id = R.id.btnRemoveOverride;
        MaterialButton btnRemoveOverride = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveOverride == null) break;
        id = R.id.btnUndo;
        MaterialButton btnUndo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnUndo == null) break;
        id = R.id.editTextNumber;
        TextInputEditText editTextNumber = (TextInputEditText) LineSpacing.findChildViewById(id, view);
        if (editTextNumber == null) break;
        id = R.id.hairlineEntries;
        // Kept as a plain View with no cast, so any view type under this id is accepted.
        View hairlineEntries = LineSpacing.findChildViewById(id, view);
        if (hairlineEntries == null) break;
        id = R.id.rowNumberInput;
        LinearLayout rowNumberInput = (LinearLayout) LineSpacing.findChildViewById(id, view);
        if (rowNumberInput == null) break;
        id = R.id.switchSetting;
        MaterialSwitch switchSetting = (MaterialSwitch) LineSpacing.findChildViewById(id, view);
        if (switchSetting == null) break;
        id = R.id.textNumberLabel;
        TextView textNumberLabel = (TextView) LineSpacing.findChildViewById(id, view);
        if (textNumberLabel == null) break;
        // The root itself is cast to LinearLayout, so binding a view of another type throws
        // ClassCastException here, even when all children were found.
        return new ItemSettingBooleanIntBinding((LinearLayout) view, btnRemoveOverride, btnUndo, editTextNumber, hairlineEntries, rowNumberInput, switchSetting, textNumberLabel);
        } while (true);
        // Builds the message from the missing id's resource name, in the form
        // package:id/textNumberLabel when that lookup was the one that failed.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
