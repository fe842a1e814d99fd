/*
 * Binds the item_setting_boolean row: a LinearLayout root holding a remove-override button, an
 * undo button and a MaterialSwitch. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up the three ids in order and returns a binding only when all are present.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_setting_boolean. */
public final class ItemSettingBooleanBinding implements ViewBinding {

    private final LinearLayout rootView;

    /** ID: R.id.btnRemoveOverride */
    public final MaterialButton btnRemoveOverride;

    /** ID: R.id.btnUndo */
    public final MaterialButton btnUndo;

    /** ID: R.id.switchSetting */
    public final MaterialSwitch switchSetting;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach; the view is returned detached, for the
     * caller to add.
     */
    public static ItemSettingBooleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingBooleanBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(LayoutResources.item_setting_boolean, parent, false);
        // The inflater was told not to attach, so attaching happens here; attachToRoot true with a
        // null parent fails at this call.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingBooleanBinding(
            LinearLayout rootView,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            MaterialSwitch switchSetting) {
        this.rootView = rootView;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.switchSetting = switchSetting;
    }

    public static ItemSettingBooleanBinding bind(View view) {
        int id;
        // Runs once: a missing view breaks out with id naming it, while finding all three views
        // returns the binding.
        do {
        id = R.id.btnRemoveOverride;
        MaterialButton btnRemoveOverride = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveOverride == null) break;
        id = R.id.btnUndo;
        MaterialButton btnUndo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnUndo == null) break;
        id = R.id.switchSetting;
        MaterialSwitch switchSetting = (MaterialSwitch) LineSpacing.findChildViewById(id, view);
        if (switchSetting == null) break;
        return new ItemSettingBooleanBinding((LinearLayout) view, btnRemoveOverride, btnUndo, switchSetting);
        } while (true);
        // Only reached after a break. If IllegalArgs.fail returns instead of ending the call, bind
        // gives back null.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
