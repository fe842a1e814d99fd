/*
 * Typed wrapper for a dialog subheader row: a label and a divider under a LinearLayout root. Both
 * inflate overloads produce the row and pass it to bind, which checks that both children exist
 * before building the binding.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class ItemDialogSubheaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View dividerSubheader;

    public final TextView textSubheader;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDialogSubheaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    private ItemDialogSubheaderBinding(LinearLayout rootView, View dividerSubheader, TextView textSubheader) {
        this.rootView = rootView;
        this.dividerSubheader = dividerSubheader;
        this.textSubheader = textSubheader;
    }

    public static ItemDialogSubheaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards with addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutResources.item_dialog_subheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogSubheaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider_subheader;
            // Kept as a plain View with no cast, so the divider id may sit on a view of any type.
            View dividerSubheader = LineSpacing.findChildViewById(id, rootView);
            if (dividerSubheader == null) break missingId;

            id = R.id.text_subheader;
            TextView textSubheader = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (textSubheader == null) break missingId;

            // The root cast to LinearLayout comes only after both lookups succeed, so missing
            // children are reported before a wrong root type would throw.
            return new ItemDialogSubheaderBinding((LinearLayout) rootView, dividerSubheader,
                textSubheader);
        }
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
