/*
 * Binds the item_setting_language_pair_map layout: a MaterialSwitch for the translator, a
 * LinearLayout container for entries, a hairline divider View, and undo and remove-override
 * buttons. inflate creates the view tree and delegates to bind. bind fetches the five children in
 * a fixed order and builds the binding only when every lookup succeeds; otherwise it reports the
 * first missing id by its resource name.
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

/** View Binding wrapper for LayoutResources.item_setting_language_pair_map. */
public final class ItemSettingLanguagePairMapBinding implements ViewBinding {

    /**
     * Root LinearLayout returned by getRoot; it is the same object that was handed to bind.
     */
    private final LinearLayout rootView;

    /** ID: R.id.btnRemoveOverride */
    public final MaterialButton btnRemoveOverride;

    /** ID: R.id.btnUndo */
    public final MaterialButton btnUndo;

    /** ID: R.id.containerEntries */
    public final LinearLayout containerEntries;

    /** ID: R.id.hairlineEntries */
    public final View hairlineEntries;

    /** ID: R.id.switchTranslator */
    public final MaterialSwitch switchTranslator;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller adds the returned root itself.
     */
    public static ItemSettingLanguagePairMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingLanguagePairMapBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(LayoutResources.item_setting_language_pair_map, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingLanguagePairMapBinding(
            LinearLayout rootView,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            LinearLayout containerEntries,
            View hairlineEntries,
            MaterialSwitch switchTranslator) {
        this.rootView = rootView;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.containerEntries = containerEntries;
        this.hairlineEntries = hairlineEntries;
        this.switchTranslator = switchTranslator;
    }

    public static ItemSettingLanguagePairMapBinding bind(View view) {
        int id;
        // Runs exactly once as a breakable block. For example, a layout missing hairlineEntries
        // passes the first three lookups, then breaks with id equal to R.id.hairlineEntries. The
        // error then names that view, even though switchTranslator was never checked.
        do {
        id = R.id.btnRemoveOverride;
        MaterialButton btnRemoveOverride = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveOverride == null) break;
        id = R.id.btnUndo;
        MaterialButton btnUndo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnUndo == null) break;
        id = R.id.containerEntries;
        LinearLayout containerEntries = (LinearLayout) LineSpacing.findChildViewById(id, view);
        if (containerEntries == null) break;
        id = R.id.hairlineEntries;
        // Left as an untyped View, so no cast can fail for this child.
        View hairlineEntries = LineSpacing.findChildViewById(id, view);
        if (hairlineEntries == null) break;
        id = R.id.switchTranslator;
        MaterialSwitch switchTranslator = (MaterialSwitch) LineSpacing.findChildViewById(id, view);
        if (switchTranslator == null) break;
        // The root cast requires the bound view to be a LinearLayout.
        return new ItemSettingLanguagePairMapBinding((LinearLayout) view, btnRemoveOverride, btnUndo, containerEntries, hairlineEntries, switchTranslator);
        } while (true);
        // Uses the root view's resources to turn the numeric id into its resource name for the
        // message.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
