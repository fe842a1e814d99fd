/*
 * Wraps the view_bar_controls layout, which exposes only its LinearLayout root. Both inflate
 * overloads inflate the layout and pass it to bind. bind checks for null, casts the view and
 * stores it as the root.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code view_bar_controls.xml}.
 */
public final class ViewBarControlsBinding implements ViewBinding {
    /**
     * The only field. It is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBarControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    private ViewBarControlsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewBarControlsBinding bind(@NonNull View view) {
        // A null view goes to IllegalArgs.fail with the text rootView instead of being cast.
        if (view != null) {
            // The cast requires the layout's root to be a LinearLayout.
            return new ViewBarControlsBinding((LinearLayout) view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ViewBarControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, which returns the LinearLayout itself. The parent only
        // supplies layout params.
        View root = inflater.inflate(LayoutResources.view_bar_controls, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
