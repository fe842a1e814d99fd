/*
 * Wraps the view_controls_divider_vertical layout, which exposes only its root view. Both inflate
 * overloads inflate the layout and hand it to bind. bind keeps the root as a plain View with no
 * cast, so the root's concrete type does not matter.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code view_controls_divider_vertical.xml}.
 */
public final class ViewControlsDividerVerticalBinding implements ViewBinding {
    /**
     * The only field. It keeps the view passed to bind, typed as View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewControlsDividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    private ViewControlsDividerVerticalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewControlsDividerVerticalBinding bind(@NonNull View view) {
        // A null view is the only rejected input. It reaches IllegalArgs.fail with the text
        // rootView.
        if (view != null) {
            // Stored without a cast, so any View is accepted here.
            return new ViewControlsDividerVerticalBinding(view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ViewControlsDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, which returns the divider itself. The parent only shapes the
        // layout params.
        View root = inflater.inflate(LayoutResources.view_controls_divider_vertical, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
