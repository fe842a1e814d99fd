/*
 * Wraps the item_setting_category_header layout, whose root is itself the TextView. No child
 * lookups are made, and the same view fills both rootView and textCategory.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/** View Binding wrapper for LayoutResources.item_setting_category_header. */
public final class ItemSettingCategoryHeaderBinding implements ViewBinding {

    private final TextView rootView;

    /** The root view itself. */
    public final TextView textCategory;

    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is returned unattached.
     */
    public static ItemSettingCategoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingCategoryHeaderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // The inflated root goes straight to bind, which casts it to TextView.
        View root = inflater.inflate(LayoutResources.item_setting_category_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSettingCategoryHeaderBinding(
            TextView rootView,
            TextView textCategory) {
        this.rootView = rootView;
        this.textCategory = textCategory;
    }

    /**
     * Only a null view is rejected, by IllegalArgs.fail with the message rootView; a root that is
     * not a TextView throws ClassCastException at the cast below.
     */
    public static ItemSettingCategoryHeaderBinding bind(View view) {
        if (view == null) {
            IllegalArgs.fail("rootView");
            return null;
        }
        return new ItemSettingCategoryHeaderBinding((TextView) view, (TextView) view);
    }
}
