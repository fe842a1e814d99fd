/*
 * Wraps the toolbar_back_action layout, whose root is a MaterialToolbar with no child lookups.
 * Both inflate overloads inflate the toolbar and pass it to bind. bind casts the view once for
 * each field, so rootView and topAppBar hold the same toolbar.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code toolbar_back_action.xml}.
 */
public final class ToolbarBackActionBinding implements ViewBinding {
    /**
     * The toolbar passed to bind, which getRoot returns. topAppBar refers to this same object.
     */
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    private ToolbarBackActionBinding(@NonNull MaterialToolbar rootView,
        @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static ToolbarBackActionBinding bind(@NonNull View view) {
        // A null view reaches IllegalArgs.fail with the text rootView instead of being cast.
        if (view != null) {
            // Both fields get the same view. The cast requires the layout's root to be a
            // MaterialToolbar.
            return new ToolbarBackActionBinding((MaterialToolbar) view, (MaterialToolbar) view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ToolbarBackActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the toolbar itself is returned. The parent only supplies
        // layout params.
        View root = inflater.inflate(LayoutResources.toolbar_back_action, parent, false);
        // Attaching by hand means attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, and the result wraps that same toolbar.
        return bind(root);
    }
}
