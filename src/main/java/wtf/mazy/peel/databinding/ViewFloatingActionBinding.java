/*
 * Wraps the view_floating_action layout, whose root is a single ImageButton with no children to
 * look up. Both inflate overloads inflate the button and pass it to bind. bind checks for null,
 * casts the view and stores it as the root.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code view_floating_action.xml}.
 */
public final class ViewFloatingActionBinding implements ViewBinding {
    /**
     * The only field. It is the view passed to bind, cast to ImageButton.
     */
    @NonNull
    private final ImageButton rootView;

    @NonNull
    @Override
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    private ViewFloatingActionBinding(@NonNull ImageButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewFloatingActionBinding bind(@NonNull View view) {
        // A null view skips the cast and goes to IllegalArgs.fail with the text rootView.
        if (view != null) {
            // The cast requires the layout's root to be an ImageButton. Any other type throws
            // ClassCastException.
            return new ViewFloatingActionBinding((ImageButton) view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ViewFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the button itself comes back. The parent only supplies
        // layout params.
        View root = inflater.inflate(LayoutResources.view_floating_action, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
