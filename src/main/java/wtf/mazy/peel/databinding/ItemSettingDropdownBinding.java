/*
 * Binds the item_setting_dropdown row, whose value control is a MaterialButton named
 * txtDropdownValue, alongside undo and remove-override buttons in a LinearLayout root. inflate
 * builds the layout and calls bind. bind resolves the three ids in order and returns the binding
 * only when all of them exist.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_setting_dropdown. */
public final class ItemSettingDropdownBinding implements ViewBinding {

    private final LinearLayout rootView;

    /** ID: R.id.btnRemoveOverride */
    public final MaterialButton btnRemoveOverride;

    /** ID: R.id.btnUndo */
    public final MaterialButton btnUndo;

    /** ID: R.id.txtDropdownValue */
    public final MaterialButton txtDropdownValue;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    public static ItemSettingDropdownBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // Passing parent together with false lets the inflater use parent to create the root's
        // layout params without attaching the root.
        View root = inflater.inflate(LayoutResources.item_setting_dropdown, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingDropdownBinding(
            LinearLayout rootView,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            MaterialButton txtDropdownValue) {
        this.rootView = rootView;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.txtDropdownValue = txtDropdownValue;
    }

    public static ItemSettingDropdownBinding bind(View view) {
        int id;
        // Executes once; break carries the failing id out to the error call.
        do {
        id = R.id.btnRemoveOverride;
        MaterialButton btnRemoveOverride = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveOverride == null) break;
        id = R.id.btnUndo;
        MaterialButton btnUndo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnUndo == null) break;
        id = R.id.txtDropdownValue;
        // Cast to MaterialButton despite the txt prefix, so the view under this id has to be a
        // MaterialButton.
        MaterialButton txtDropdownValue = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (txtDropdownValue == null) break;
        return new ItemSettingDropdownBinding((LinearLayout) view, btnRemoveOverride, btnUndo, txtDropdownValue);
        } while (true);
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
