/*
 * Wraps the view_controls_divider_horizontal layout, which exposes only its root view. Both
 * inflate overloads inflate the layout and hand the root to bind. bind stores the root uncast as a
 * plain View, so any root type is accepted.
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
 * ViewBinding for {@code view_controls_divider_horizontal.xml}.
 */
public final class ViewControlsDividerHorizontalBinding implements ViewBinding {
    /**
     * The only field. It keeps the plain View passed to bind, with no narrower type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewControlsDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the divider.
        return inflate(inflater, null, false);
    }

    private ViewControlsDividerHorizontalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewControlsDividerHorizontalBinding bind(@NonNull View view) {
        // Only a null view is rejected. It goes to IllegalArgs.fail with the text rootView.
        if (view != null) {
            // No cast takes place, so this step accepts any View type.
            return new ViewControlsDividerHorizontalBinding(view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ViewControlsDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the divider view itself is returned. The parent only
        // supplies layout params.
        View root = inflater.inflate(LayoutResources.view_controls_divider_horizontal, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
