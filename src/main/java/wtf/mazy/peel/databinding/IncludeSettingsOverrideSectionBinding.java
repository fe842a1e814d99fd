/*
 * Gives typed access to the overrides section layout: an add button and the LinearLayout that
 * holds the override rows. Both inflate overloads create the layout and pass it to bind, which
 * requires both children and otherwise reports the missing id.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class IncludeSettingsOverrideSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton btnAddOverride;

    public final LinearLayout linearLayoutOverrides;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeSettingsOverrideSectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    private IncludeSettingsOverrideSectionBinding(LinearLayout rootView, MaterialButton btnAddOverride,
            LinearLayout linearLayoutOverrides) {
        this.rootView = rootView;
        this.btnAddOverride = btnAddOverride;
        this.linearLayoutOverrides = linearLayoutOverrides;
    }

    public static IncludeSettingsOverrideSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the view to parent when asked, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(LayoutResources.include_settings_override_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSettingsOverrideSectionBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress. After a break, the message names btnAddOverride if it
        // is absent; otherwise it names linearLayoutOverrides.
        missingId: {
            id = R.id.btnAddOverride;
            MaterialButton btnAddOverride = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
            if (btnAddOverride == null) break missingId;

            id = R.id.linearLayoutOverrides;
            LinearLayout linearLayoutOverrides = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
            if (linearLayoutOverrides == null) break missingId;

            // rootView is cast to LinearLayout, so binding a root of any other type throws
            // ClassCastException after both lookups succeed.
            return new IncludeSettingsOverrideSectionBinding((LinearLayout) rootView, btnAddOverride,
                linearLayoutOverrides);
        }
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
