/*
 * Binds the item_setting_picker layout, a LinearLayout root with one required TextView. inflate
 * creates the layout and forwards its root to bind. bind looks the TextView up and, if it is
 * absent, reports it by resource name.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_setting_picker. */
public final class ItemSettingPickerBinding implements ViewBinding {

    /**
     * Root view, cast from the argument to bind.
     */
    private final LinearLayout rootView;

    /** ID: R.id.text_setting_name */
    public final TextView textSettingName;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingPickerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // Inflated without attaching; addView below attaches when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResources.item_setting_picker, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingPickerBinding(
            LinearLayout rootView,
            TextView textSettingName) {
        this.rootView = rootView;
        this.textSettingName = textSettingName;
    }

    /**
     * Only one child is required. Its ID is R.id.text_setting_name, whose spelling differs from
     * the field name textSettingName.
     */
    public static ItemSettingPickerBinding bind(View view) {
        int id;
        // A one-step breakable block: a null lookup breaks to the error call, and success returns.
        do {
        id = R.id.text_setting_name;
        TextView textSettingName = (TextView) LineSpacing.findChildViewById(id, view);
        if (textSettingName == null) break;
        return new ItemSettingPickerBinding((LinearLayout) view, textSettingName);
        } while (true);
        // Only one id is looked up, so this message can only name text_setting_name.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
