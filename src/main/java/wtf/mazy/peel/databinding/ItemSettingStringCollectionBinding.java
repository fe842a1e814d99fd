/*
 * Binds the item_setting_string_collection layout: a LinearLayout root holding a LinearLayout
 * container for entries, a hairline divider View, and undo and remove-override buttons. The
 * inflate overloads inflate that layout and hand its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind requires all four children and stops at the first one that is missing.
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

/** View Binding wrapper for LayoutResources.item_setting_string_collection. */
public final class ItemSettingStringCollectionBinding implements ViewBinding {

    /**
     * Root LinearLayout, returned unchanged by getRoot.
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

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingStringCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding whether or not the root was attached; with attachToRoot true, the root
     * is also added as the last child of parent.
     */
    public static ItemSettingStringCollectionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(LayoutResources.item_setting_string_collection, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingStringCollectionBinding(
            LinearLayout rootView,
            MaterialButton btnRemoveOverride,
            MaterialButton btnUndo,
            LinearLayout containerEntries,
            View hairlineEntries) {
        this.rootView = rootView;
        this.btnRemoveOverride = btnRemoveOverride;
        this.btnUndo = btnUndo;
        this.containerEntries = containerEntries;
        this.hairlineEntries = hairlineEntries;
    }

    public static ItemSettingStringCollectionBinding bind(View view) {
        int id;
        // Breakable single pass: the order of the lookups decides which id is reported when
        // several are missing, here starting with btnRemoveOverride.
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
        // hairlineEntries needs no particular view type, since the result is not cast.
        View hairlineEntries = LineSpacing.findChildViewById(id, view);
        if (hairlineEntries == null) break;
        return new ItemSettingStringCollectionBinding((LinearLayout) view, btnRemoveOverride, btnUndo, containerEntries, hairlineEntries);
        } while (true);
        // Reached only by break; id still holds the id of the view that was not found.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
